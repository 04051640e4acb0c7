/* Stand-in of the Bukkit API's BlockState: the block's data value. */
package org.bukkit.block;

public class BlockState {

	private final byte data;

	public BlockState(byte data) {
		this.data = data;
	}

	public byte getRawData() {
		return data;
	}
}
