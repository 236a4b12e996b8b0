// Stand-in for the game's text style; the stand-in host draws no colours or formatting.
package net.minecraft;

public final class class_2583 {
}
