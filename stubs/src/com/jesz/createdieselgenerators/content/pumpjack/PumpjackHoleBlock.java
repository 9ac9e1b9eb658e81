// Stand-in for Create Diesel Generators: the pumpjack hole block.
package com.jesz.createdieselgenerators.content.pumpjack;

public class PumpjackHoleBlock {
}
