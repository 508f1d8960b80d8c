// Stand-in for Minecraft's block state.
package net.minecraft;

public record class_2680(String tag) {
    public boolean method_26164(String tag) {
        return tag.equals(this.tag);
    }
}
