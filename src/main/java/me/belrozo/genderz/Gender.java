/*
 * Handles the /gender command for players. Each subcommand is gated by a permission node, and it
 * either prints a formatted menu (list, version, help) or renames the player through a nick
 * command sent from the console, whose colour code marks the chosen option. All the work runs in
 * onCommand, which checks that the sender is a player and then tries the subcommands in a fixed
 * order; the first matching branch that returns ends the call. A player lacking the node for a
 * subcommand gets no reply, because the guarded branch is skipped and the method still returns
 * true.
 */
package me.belrozo.genderz;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.permissions.Permission;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Main plugin class that also registers itself as a listener; it keeps no per-player state between
 * commands.
 */
public class Gender extends JavaPlugin implements Listener {
	
	/**
	 * These node strings match the ones passed to hasPermission below, but the checks use the
	 * literal strings, so renaming or editing a field has no effect on them.
	 */
	public Permission playerPermission = new Permission("gender.male");
	public Permission playerPermission1 = new Permission("gender.female");
	public Permission playerPermission2 = new Permission("gender.reset");
	public Permission playerPermission3 = new Permission("gender.other");
	public Permission playerPermission4 = new Permission("gender.list");
	public Permission playerPermission5 = new Permission("gender.help");
	public Permission playerPermission6 = new Permission("gender.*");
	
	@Override
	public void onEnable() {
	Server server = Bukkit.getServer();
	PluginManager pm = server.getPluginManager();
	// The same instance is passed as both the listener and the owning plugin.
	pm.registerEvents(this, this);
	
	
}

	@Override
	public void onDisable() {
			
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and command-block senders are turned away before the cast below, which would
		// otherwise throw ClassCastException.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can get genders set!");
			return true;
		}
		Player player = (Player) sender;
	if(cmd.getName().equalsIgnoreCase("gender")) {
		// An empty argument array would make every args[0] access below throw
		// ArrayIndexOutOfBoundsException, so that case is answered and returned first.
		if (args.length == 0) {
		player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.RED + " Error please use /gender help for more infomation");
		return true;
		}
		if(args.length == 0) {
		player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.RED + " Error: please use /gender help for more infomation");
		return true;
		}
		// The list is shown only to a player who has "gender.list".
		if(player.hasPermission("gender.list")) {
				
				// equalsIgnoreCase lets "/gender LIST" and "/gender list" both match.
				if(args[0].equalsIgnoreCase("list")) {
					
					if(!player.hasPermission("gender.list")) {
					player.sendMessage(ChatColor.RED +"Error:" + ChatColor.GRAY + " You do not have access to this command!");
						return true;
					}
					player.sendMessage(ChatColor.GRAY + "==[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]==");
					player.sendMessage(ChatColor.AQUA + "Male" + ChatColor.WHITE + " - /Gender Male");
					player.sendMessage(ChatColor.LIGHT_PURPLE + "Female" + ChatColor.WHITE + " - /Gender Female");
					player.sendMessage(ChatColor.WHITE + "Reset" + ChatColor.WHITE + " - /Gender Reset");
					player.sendMessage(ChatColor.GRAY + "Other" + ChatColor.WHITE + " - /Gender Other");
					player.sendMessage(ChatColor.BLACK + "?? - /Gender 392 This is a secret gender");
					return true;
				}
			}
		if(player.hasPermission("gender.*")) {
			// The version and help branches print without returning, so control falls into the
			// second block below, where no branch matches those words and the final return true
			// ends the call.
			if(args[0].equalsIgnoreCase("version")) {
				if(!player.hasPermission("gender.*")) {
					player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " You do not have access to this command!");
				}
				player.sendMessage(ChatColor.GRAY + "===[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]===");
				player.sendMessage(ChatColor.BLUE + "Author:" + ChatColor.WHITE + " ExampleAuthor");
				player.sendMessage(ChatColor.BLUE + "Version" + ChatColor.WHITE + " 1.3");
			}
		}
		// A player without gender.help who types "/gender help" gets no menu and no error, only
		// the silent true return at the end.
		if(player.hasPermission("gender.help")) {
			if(args[0].equalsIgnoreCase("help")) {
				if(!player.hasPermission("gender.help")) {
					player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " You do not have access to this command!");
				}
				player.sendMessage(ChatColor.GRAY + "===[" + ChatColor.YELLOW + "Gender Help" + ChatColor.GRAY + "]===");
				player.sendMessage(ChatColor.BLUE + "/gender list" + ChatColor.WHITE + " - List all genders");
				player.sendMessage(ChatColor.BLUE + "/gender version" + ChatColor.WHITE + " - List the plugin version");
				player.sendMessage(ChatColor.BLUE + "/gender male" + ChatColor.WHITE + " - Sets gender to male");
				player.sendMessage(ChatColor.BLUE + "/gender female" + ChatColor.WHITE + " - Sets gender to female");
				player.sendMessage(ChatColor.BLUE + "/gender other" + ChatColor.WHITE + " - Sets gender to other");
				player.sendMessage(ChatColor.BLUE + "/gender reset" + ChatColor.WHITE + " -  Sets gender to reset");
			}
            
	}
	        if (!(sender instanceof Player)) {
	            sender.sendMessage(ChatColor.RED + "Only players can get genders set!");
	            return true;
	        }
	        // This second block holds the options that rename the player: each branch checks its
	        // node, confirms in chat, then rewrites the nickname.
	        if (cmd.getName().equalsIgnoreCase("gender")) {
	            if (args.length == 0) {
	                player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.RED + " Error please use /gender help for more infomation");
	                return true;
	            }
	            // Without gender.male, "/gender male" skips this branch and falls through to the
	            // others, which do not match it, so nothing is sent.
	            if (player.hasPermission("gender.male")) {
	                if (args[0].equalsIgnoreCase("male")) {
	                    if (!player.hasPermission("gender.male")) {
	                        player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " You do not have access to this command!");
	                        return true;
	                    }
	                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.WHITE + " You have set your gender to" + ChatColor.AQUA + " Male");
	            		// Sent as the console sender rather than the player; for a player named
	            		// Steve the text is "nick Steve §bSteve", and §b is the legacy aqua code
	            		// that matches the ChatColor.AQUA in the message above.
	            		Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "nick " + player.getName() + " §b" + player.getName());
	                    return true;
	                }
	            }
	            if (player.hasPermission("gender.reset")) {
	                if (args[0].equalsIgnoreCase("reset")) {
	                    if (!player.hasPermission("gender.reset")) {
	                        player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " You do not have access to this command!");
	                        return true;
	                    }
	                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.BLUE + "Gender" + ChatColor.GRAY + "]" + ChatColor.WHITE + " Your gender has been reset");
	                    // §f is the white code, the same colour the reset message uses for its
	                    // text.
	                    Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "nick " + player.getName() + " §f" + player.getName());
	                    return true;
	                }
	            }
	            if (player.hasPermission("gender.female")) {
	                if (args[0].equalsIgnoreCase("female")) {
	                    if (!player.hasPermission("gender.female")) {
	                        player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " You do not have access to this command!");
	                        return true;
	                    }
	                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.WHITE + " You have set your gender to" + ChatColor.LIGHT_PURPLE + " Female");
	                    // §d is the light purple code, matching ChatColor.LIGHT_PURPLE in the
	                    // confirmation.
	                    Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "nick " + player.getName() + " §d" + player.getName());
	                    return true;
	                }
	            }
	            if (player.hasPermission("gender.male")) {
	                // This option is gated on gender.male rather than a node of its own, so any
	                // player allowed to pick male can also use "potato".
	                if (args[0].equalsIgnoreCase("potato")) {
	                    if (!player.hasPermission("gender.male")) {
	                        player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + "You do not have access to this command!");
	                    }
	                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.WHITE + " You have set your gender to 'Potato' (congratz for finding the secret gender)");
	                    // §c is the red code, so this option's name shows in red.
	                    Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "nick " + player.getName() + " §c" + player.getName());
	                    return true;
	                }
	            }
	            if (player.hasPermission("gender.other")) {
	                if (args[0].equalsIgnoreCase("other")) {
	                    if (!player.hasPermission("gender.other")) {
	                        player.sendMessage(ChatColor.RED + "Error:" + ChatColor.GRAY + " You do not have access to this command!");
	                        return true;
	                    }
	                    player.sendMessage(ChatColor.GRAY + "[" + ChatColor.YELLOW + "Gender" + ChatColor.GRAY + "]" + ChatColor.WHITE + " You have set your gender to" + ChatColor.GRAY + " Other");
	                    // §7 is the gray code, matching ChatColor.GRAY in the confirmation.
	                    Bukkit.getServer().dispatchCommand(getServer().getConsoleSender(), "nick " + player.getName() + " §7" + player.getName());
	                    return true;
	                }
	            }
	        }
	        // Returning true here and below means Bukkit never shows the command's usage text,
	        // even for unknown or unpermitted subcommands.
	        return true;
	    }
		return true;
	}
}
