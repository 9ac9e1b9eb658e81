// Stand-in for Jade: where tooltip components are registered.
package snownee.jade.api;

public interface IWailaClientRegistration {
    void registerBlockComponent(IBlockComponentProvider provider, Class<?> blockClass);
}
