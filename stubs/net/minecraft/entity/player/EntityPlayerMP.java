// Stand-in for Minecraft 1.7.10's EntityPlayerMP, only to build and run here.
package net.minecraft.entity.player;

public class EntityPlayerMP extends EntityPlayer {
}
