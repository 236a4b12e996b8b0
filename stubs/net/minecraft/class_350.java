// Stand-in for the game's entry list: rows 18 pixels high and 220 wide, centred, from y 32; one row selected.
package net.minecraft;

import java.util.*;
import net.minecraft.client.gui.components.AbstractContainerEventHandler;

public abstract class class_350<E> extends AbstractContainerEventHandler {
	private final List<E> entries = new ArrayList<>();
	protected E selected;

	public List<E> method_25396() {
		return entries;
	}

	public void setSelected(E entry) {
		selected = entry;
	}

	public int getRowTop(int index) {
		return 32 + index * 18;
	}

	public int getRowBottom(int index) {
		return getRowTop(index) + 18;
	}

	public int getRowLeft() {
		return class_332.WIDTH / 2 - 110;
	}

	public int getRowWidth() {
		return 220;
	}

	@Override
	protected boolean selectAt(double mouseX, double mouseY) {
		for (int i = 0; i < entries.size(); i++) {
			if (mouseY >= getRowTop(i) && mouseY < getRowBottom(i) && mouseX >= getRowLeft() && mouseX < getRowLeft() + getRowWidth()) {
				setSelected(entries.get(i));
				return true;
			}
		}
		return false;
	}
}
