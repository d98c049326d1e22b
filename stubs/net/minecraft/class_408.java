// Stand-in for Minecraft's ChatScreen: the text it opens with.
package net.minecraft;

public class class_408 extends class_437 {
    public final String field_18973;

    public class_408(String originalChatText) {
        super(class_2561.method_43470("Chat"));
        this.field_18973 = originalChatText;
    }
}
