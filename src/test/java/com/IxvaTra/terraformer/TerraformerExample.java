package com.IxvaTra.terraformer;

import com.IxvaTra.terraformer.GUI.GUITerraformer;
import com.IxvaTra.terraformer.block.TBlocks;
import com.IxvaTra.terraformer.item.TItems;
import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.SidedProxy;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;
import net.minecraftforge.common.util.ForgeDirection;

import org.lwjgl.input.Keyboard;

/**
 * Does the game's part: loads the mod as FML does, then plays a short session on a server and a
 * client.
 */
public class TerraformerExample {
	/** Where the machine stands in both worlds. */
	public static final int X = 8, Y = 64, Z = 8;
	/** The screen's size; the GUI's corner is then at 30, 8. */
	public static final int WIDTH = 256, HEIGHT = 270;
	private static int icons;

	public static void main(String[] args) throws Exception {
		loadMod();
		World[] worlds = startWorlds();
		TBlocks.blockterraformer.func_149651_a(iconRegister("blocks"));
		TItems.terraformerprint.func_94581_a(iconRegister("items"));
		System.out.println("icons loaded: " + icons);

		ItemStack plains = craftPrint(worlds[0], X - 5, Z);
		ItemStack desert = craftPrint(worlds[0], X + 5, Z);
		TileEntityTerraformer server = place(worlds[0]);
		TileEntityTerraformer client = place(worlds[1]);
		for (TileEntityTerraformer machine : new TileEntityTerraformer[] { server, client }) {
			machine.func_70299_a(0, copy(plains));
			machine.func_70299_a(1, copy(desert));
		}
		// A generator pushes RF into the server's machine.
		server.receiveEnergy(ForgeDirection.UP, 600000, false);

		EntityPlayerMP serverPlayer = NetHandlerPlayServer.client.field_147369_b;
		TBlocks.blockterraformer.func_149727_a(worlds[0], X, Y, Z, serverPlayer, 1, 0.5F, 0.5F, 0.5F);
		System.out.println("server opened: " + serverPlayer.field_71070_bA.getClass().getSimpleName()
				+ " with " + serverPlayer.field_71070_bA.field_75151_b.size() + " slots");
		GUITerraformer gui = openScreen(worlds[1], new EntityPlayer());
		System.out.println("client opened: " + gui.getClass().getSimpleName());

		// Shift-click the Desert print to plan it everywhere, then pick Plains for three Desert cells.
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, true);
		click(gui, bar(1), 0);
		Keyboard.setKeyDown(Keyboard.KEY_LSHIFT, false);
		click(gui, bar(0), 0);
		for (int i : new int[] { 15, 36, 57 })
			click(gui, cell(i), 0);

		for (int tick = 0; tick < 400; tick++)
			server.func_145845_h();
		report("server", server);
		report("client", client);

		gui.func_73863_a(cell(15)[0], cell(15)[1], 0);
		ImageIO.write(GuiContainer.screen, "png", new File("target/screen.png"));
		System.out.println("screen saved to target/screen.png");
	}

	/** Planned cells, biome counts and energy of one side's machine. */
	static void report(String side, TileEntityTerraformer machine) {
		int[] counts = new int[256];
		for (byte biome : machine.getBiomes())
			counts[biome & 255]++;
		System.out.println(side + ": " + planned(machine) + " cells planned, Plains " + counts[1] + ", Desert " + counts[2]
				+ ", " + machine.getEnergyStored(ForgeDirection.UNKNOWN) + " RF");
	}

	public static int planned(TileEntityTerraformer machine) {
		int n = 0;
		for (int cell : machine.newBiomes)
			n += cell >= 0 ? 1 : 0;
		return n;
	}

	/** An icon register that loads each icon's PNG from the mod's assets, failing on a missing one. */
	static IIconRegister iconRegister(final String kind) {
		return name -> {
			String[] parts = name.split(":");
			URL url = TerraformerExample.class.getResource("/assets/" + parts[0] + "/textures/" + kind + "/" + parts[1] + ".png");
			try {
				if (url == null || ImageIO.read(url) == null)
					throw new IllegalStateException("missing icon " + name);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
			icons++;
			return new IIcon() {
			};
		};
	}

	/** Crafts a print as the game does: the recipe's fresh output, then onCreated where the player stands. */
	public static ItemStack craftPrint(World world, int x, int z) {
		EntityPlayer player = new EntityPlayer();
		player.field_70165_t = x;
		player.field_70161_v = z;
		ItemStack print = new ItemStack(TItems.terraformerprint, 1);
		print.func_77973_b().func_77622_d(print, world, player);
		return print;
	}

	/** The same stack on the other side, as the game syncs it. */
	public static ItemStack copy(ItemStack stack) {
		return ItemStack.func_77949_a(stack.func_77955_b(new NBTTagCompound()));
	}

	public static TileEntityTerraformer place(World world) {
		world.func_147449_b(X, Y, Z, TBlocks.blockterraformer);
		return (TileEntityTerraformer) world.func_147438_o(X, Y, Z);
	}

	/** Right-clicks the machine on the client and shows the screen that opens. */
	public static GUITerraformer openScreen(World client, EntityPlayer player) {
		TBlocks.blockterraformer.func_149727_a(client, X, Y, Z, player, 1, 0.5F, 0.5F, 0.5F);
		Minecraft mc = FMLClientHandler.instance().getClient();
		mc.field_71462_r.func_146280_a(mc, WIDTH, HEIGHT);
		return (GUITerraformer) mc.field_71462_r;
	}

	/** Screen point inside print bar i. */
	public static int[] bar(int i) {
		return new int[] { (WIDTH - 196) / 2 + 27, (HEIGHT - 254) / 2 + 25 + i*21 };
	}

	/** Screen point inside grid cell i. */
	public static int[] cell(int i) {
		return new int[] { (WIDTH - 196) / 2 + 37 + i % 21 * 7, (HEIGHT - 254) / 2 + 20 + i / 21 * 7 };
	}

	/** A mouse click, as the game hands it to the open screen. */
	public static void click(GuiContainer gui, int[] at, int button) throws Exception {
		Method mouseClicked = GuiContainer.class.getDeclaredMethod("func_73864_a", int.class, int.class, int.class);
		mouseClicked.setAccessible(true);
		mouseClicked.invoke(gui, at[0], at[1], button);
	}

	/** Loads the mod once: fills its instance and proxy, then calls its event handlers in order. */
	public static synchronized void loadMod() throws Exception {
		if (Terraformer.instance != null)
			return;
		Object mod = Terraformer.class.newInstance();
		for (Field field : Terraformer.class.getFields()) {
			if (field.isAnnotationPresent(Mod.Instance.class))
				field.set(null, mod);
			SidedProxy proxy = field.getAnnotation(SidedProxy.class);
			if (proxy != null)
				field.set(null, Class.forName(proxy.clientSide()).newInstance());
		}
		for (Class<?> event : new Class<?>[] { FMLPreInitializationEvent.class, FMLInitializationEvent.class, FMLPostInitializationEvent.class })
			for (Method method : Terraformer.class.getMethods())
				if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event)
					method.invoke(mod, event.newInstance());
	}

	/**
	 * Starts a server and a client world: Plains west of the machine, Desert from its column east.
	 * The client connects as a player standing at the machine.
	 */
	public static World[] startWorlds() {
		World server = new World(false);
		World client = new World(true);
		new MinecraftServer(server);
		EntityPlayerMP player = new EntityPlayerMP();
		player.field_70165_t = X;
		player.field_70161_v = Z;
		new NetHandlerPlayServer(player);
		FMLClientHandler.instance().getClient().field_71441_e = client;
		for (int x = X - 10; x <= X + 10; x++)
			for (int z = Z - 10; z <= Z + 10; z++) {
				setBiome(server, x, z, x < X ? 1 : 2);
				setBiome(client, x, z, x < X ? 1 : 2);
			}
		return new World[] { server, client };
	}

	public static void setBiome(World world, int x, int z, int id) {
		world.func_72938_d(x, z).func_76605_m()[(z & 15) << 4 | x & 15] = (byte) id;
	}
}
