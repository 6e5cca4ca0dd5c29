// Stand-in for FML's MessageContext (Forge 1.7.10), only to build and run here.
package cpw.mods.fml.common.network.simpleimpl;

public class MessageContext {
}
