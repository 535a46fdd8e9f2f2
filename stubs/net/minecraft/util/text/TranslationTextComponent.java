// Stand-in for the game's TranslationTextComponent.
package net.minecraft.util.text;

public class TranslationTextComponent {
    private final String key;
    private final Style style = new Style();

    public TranslationTextComponent(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public Style func_150256_b() {
        return style;
    }
}
