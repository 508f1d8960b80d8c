// Stand-in for Minecraft's server player.
package net.minecraft;

public record class_3222(boolean method_5715, boolean canMine) {
}
