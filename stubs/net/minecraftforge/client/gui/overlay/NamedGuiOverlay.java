// Stand-in for Forge: NamedGuiOverlay.
package net.minecraftforge.client.gui.overlay;

public class NamedGuiOverlay {
}
