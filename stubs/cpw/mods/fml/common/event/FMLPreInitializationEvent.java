// Stand-in for FML's FMLPreInitializationEvent (Forge 1.7.10), only to build and run here.
package cpw.mods.fml.common.event;

public class FMLPreInitializationEvent {
}
