// Stand-in for Bukkit's Sound: the sounds the plug-in plays.
package org.bukkit;

public enum Sound {
    ENTITY_IRONGOLEM_DEATH,
    ENTITY_TNT_PRIMED
}
