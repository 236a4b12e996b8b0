// Stand-in for the game's container event handler, under the name that LanguageListClickMixin targets.
package net.minecraft.client.gui.components;

public abstract class AbstractContainerEventHandler {
	/** Selects the row under the mouse; false when there is none. */
	protected abstract boolean selectAt(double mouseX, double mouseY);

	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		return selectAt(mouseX, mouseY);
	}
}
