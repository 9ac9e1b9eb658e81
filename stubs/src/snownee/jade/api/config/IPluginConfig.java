// Stand-in for Jade: a plugin's settings.
package snownee.jade.api.config;

public interface IPluginConfig {
}
