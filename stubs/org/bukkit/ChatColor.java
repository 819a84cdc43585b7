// Stand-in for the Bukkit API: the chat colours the plug-in uses, each printing its § code.
package org.bukkit;

public enum ChatColor {
	RED('c'), GRAY('7'), YELLOW('e'), AQUA('b'), LIGHT_PURPLE('d'), WHITE('f'), BLACK('0'), BLUE('9');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
