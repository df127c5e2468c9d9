// Stand-in for Forge: NetworkDirection.
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_CLIENT
}
