// Stand-in for Minecraft: Connection.
package net.minecraft.network;

// Its client is this JVM's own, so a channel hands its bytes straight over.
public class Connection {
}
