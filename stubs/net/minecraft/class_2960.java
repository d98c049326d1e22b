// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String id) {
    /**
     * The id is kept whole and unchecked, unlike Minecraft, which splits the namespace from the
     * path and rejects bad characters.
     */
    public static class_2960 method_60654(String id) {
        return new class_2960(id);
    }

    @Override
    public String toString() {
        return id;
    }
}
