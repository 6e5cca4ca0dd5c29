// Stand-in for FML's Side (Forge 1.7.10), only to build and run here.
package cpw.mods.fml.relauncher;

public enum Side {
	CLIENT, SERVER
}
