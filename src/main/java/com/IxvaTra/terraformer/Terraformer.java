/*
 * Mod entry point that wires up the terraformer across the loading phases. preInit opens the
 * network channel, registers the two tile-entity messages and creates the blocks and items. init
 * registers tile entities through the side-specific proxy and registers the GUI handler. postInit
 * does nothing.
 */
package com.IxvaTra.terraformer;

import com.IxvaTra.terraformer.GUI.GuiHandler;
import com.IxvaTra.terraformer.block.TBlocks;
import com.IxvaTra.terraformer.item.TItems;
import com.IxvaTra.terraformer.net.ClientTileEntityMessage;
import com.IxvaTra.terraformer.net.ClientTileEntityMessageHandler;
import com.IxvaTra.terraformer.net.ServerTileEntityMessage;
import com.IxvaTra.terraformer.net.ServerTileEntityMessageHandler;
import com.IxvaTra.terraformer.proxy.CommonProxy;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

@Mod(modid = Terraformer.MODID, name = Terraformer.MODNAME, version = Terraformer.VERSION)
public class Terraformer {
	public static final String MODID = "terraformer";
	public static final String MODNAME = "Terraformer";
	public static final String VERSION = "0.1.1";
	public static final String SERVER_PROXY_CLASS = "com.IxvaTra.terraformer.proxy.CommonProxy";
	public static final String CLIENT_PROXY_CLASS = "com.IxvaTra.terraformer.proxy.ClientProxy";

	/**
	 * Filled with the loaded mod object; init passes it when it registers the GUI handler.
	 */
	@Mod.Instance(MODID)
	public static Terraformer instance;

	@SidedProxy(clientSide=CLIENT_PROXY_CLASS, serverSide=SERVER_PROXY_CLASS)
	public static CommonProxy proxy;
	
	/**
	 * Assigned in preInit, so it is null before that phase runs.
	 */
	public static SimpleNetworkWrapper network;
	
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event){
		// Declare network
		network = NetworkRegistry.INSTANCE.newSimpleChannel("terraformer_channel");
		// Declare messages
		network.registerMessage(ClientTileEntityMessageHandler.class, ClientTileEntityMessage.class, 1, Side.CLIENT);
		// Discriminators 1 and 2 must differ on this channel; the Side argument makes client
		// messages handled on the client and server messages on the server.
		network.registerMessage(ServerTileEntityMessageHandler.class, ServerTileEntityMessage.class, 2, Side.SERVER);
		// Init Blocks and items
		TBlocks.init();
		TItems.init();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event){
		// Runs after preInit, so the blocks and items created there already exist when tile
		// entities and the GUI handler are registered.
		proxy.registerTileEntities();
		NetworkRegistry.INSTANCE.registerGuiHandler(Terraformer.instance, new GuiHandler());
	}
	
	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event){
	}
}
