/*
 * Client screen for a terraformer block where the player paints a 21-column grid of planned biomes
 * and sends the plan to the tile entity. The constructor builds seven selector strips, one for
 * each slot that may hold an ItemTerraFormerPrint. The draw pass paints the background, the strip
 * colours, each grid cell and an energy bar. In each cell the outer square shows the planned biome
 * and the inner square the current one. The hover pass highlights what is under the cursor and
 * shows tooltips. Clicks pick a strip into pickedcolorer, then write biome IDs into the tile
 * entity's newBiomes one cell at a time, or all at once with Shift.
 */
package com.IxvaTra.terraformer.GUI;

import com.IxvaTra.terraformer.Terraformer;
import com.IxvaTra.terraformer.GUI.slot.BiomeColorer;
import com.IxvaTra.terraformer.item.ItemTerraFormerPrint;
import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import java.util.ArrayList;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;
import net.minecraft.world.biome.BiomeGenBase;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GUITerraformer extends GuiContainer {
	/**
	 * The texture path is built from the lowercased mod ID, giving
	 * "terraformer:textures/gui/GuiTerraformer.png".
	 */
	private ResourceLocation backgroundimage = new ResourceLocation(Terraformer.MODID.toLowerCase() + ":" + "textures/gui/GuiTerraformer.png");
	TileEntityTerraformer tileEntity;

	
	/**
	 * Selector strips stacked 21 pixels apart; strip i is tied to slot i of the tile entity, so
	 * the array length sets how many slots are shown.
	 */
	private BiomeColorer[] colorers = new BiomeColorer[7];
	/**
	 * Index of the selected strip, or -1 for none; the draw pass resets it to -1 once that slot no
	 * longer holds a print, and grid clicks take their biome from it.
	 */
	private int pickedcolorer = -1;
	
	public GUITerraformer(InventoryPlayer inventory, TileEntityTerraformer tile) {
		super(new ContainerTerraformer(inventory, tile));
        tileEntity = tile;
		// Strip i sits at (26, 19 + i*21) relative to the panel, so strip 2 is at (26, 61).
		for (int i = 0; i < colorers.length; i++)
			colorers[i] = new BiomeColorer(26, 19 + i*21);
	}

	@Override
    public void func_73866_w_()
    {
		// The panel size must be set before the superclass initialisation, which uses it to centre
		// the panel.
		this.field_146999_f = 196;
		this.field_147000_g = 254;
        super.func_73866_w_();
    }
	
	@Override
	protected void func_146979_b(int mouseX, int mouseY) {
		this.field_146289_q.func_78276_b("Terraformer", 8, 6, 4210752);
		// The inventory label sits 90 pixels above the panel bottom, at y 164 for a 254-high
		// panel.
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 14, this.field_147000_g - 90, 4210752);
	}
	
	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(backgroundimage);
        // Top-left corner of the centred panel, found by halving the spare width and height; every
        // other position in this method is offset from it.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        
        for (int i = 0; i < colorers.length; i++) {
        	// Default colour for a strip whose slot is empty or holds some other item.
        	int color = 0x32FFFF;
        	if (this.tileEntity.func_70301_a(i) != null && this.tileEntity.func_70301_a(i).func_77973_b() instanceof ItemTerraFormerPrint)
        		color = BiomeGenBase.func_150568_d(this.tileEntity.func_70301_a(i).field_77990_d.func_74762_e("BiomeID")).field_76790_z;
        	// Subtracting 0x1000000 sets the top byte to 0xFF for a 24-bit colour, making the fill
        	// opaque, so 0x32FFFF becomes 0xFF32FFFF.
        	color -= 0x1000000;
        	this.func_73734_a(x + 26, y + 19 + i*21, x + 29, y + 35 + i*21, color);
        }
        
        // 21x21 grid of biome cells
        byte[] biomes = this.tileEntity.getBiomes();
        // Cell i is at column i % 21 and row i / 21 on a 7-pixel pitch; i = 44 gives column 2, row
        // 2 and an outer square at (49, 32).
        for (int i = 0; i < tileEntity.newBiomes.length; i++) {
        	int col = i % 21;
        	int row = i / 21;
        	// The outer 5x5 square is drawn only for a valid plan (a non-negative ID with a
        	// registered biome), so -1 leaves the background showing.
        	if (tileEntity.newBiomes[i] >= 0 && BiomeGenBase.func_150568_d(tileEntity.newBiomes[i])!= null)
        		this.func_73734_a(x + col*7 + 35, y + row*7 + 18, x + col*7 + 40, y + row*7 + 23, 
        				BiomeGenBase.func_150568_d(tileEntity.newBiomes[i]).field_76790_z - 16777216);
        	// The & 0xFF turns the signed byte into a biome ID from 0 to 255.
        	this.func_73734_a(x + col*7 + 36, y + row*7 + 19, x + col*7 + 39, y + row*7 + 22, 
    				BiomeGenBase.func_150568_d(biomes[i] & 0xFF).field_76790_z - 16777216);
        }
        
        int energy = this.tileEntity.getEnergyStored(null);
        
        // The bar grows up from y 163 with height energy*145/max, so 500 of 1000 RF gives 72
        // pixels, from y 91 to 163.
        this.func_73734_a(x + 185, y + 163 - energy*145/tileEntity.getMaxEnergyStored(null), x + 189, y + 163, 0xffff0000);
        
        // A marker from the texture region at (196, 0) is drawn beside the picked strip; if its
        // slot has lost its print, the selection is dropped instead.
        if (pickedcolorer >= 0) {
        	if (this.tileEntity.func_70301_a(pickedcolorer) != null && this.tileEntity.func_70301_a(pickedcolorer).func_77973_b() instanceof ItemTerraFormerPrint) {
        		this.func_73729_b(x + 25, y + 18 + pickedcolorer*21, 196, 0, 5, 18);
        	}
        	else
        		pickedcolorer = -1;
        }
	}
	
	@Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {		
		// The superclass draw runs first, so the overlays and tooltips below are painted over the
		// panel and slots.
		super.func_73863_a(mouseX, mouseY, partialTicks);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        for (int i = 0; i < colorers.length; i++) {
        	int xt = colorers[i].xt + x;
        	int yt = colorers[i].yt + y;
        	// The hit box covers the strip's 3x16 pixels, x from xt to xt + 2 and y from yt to yt
        	// + 15.
        	if (mouseX > xt - 1 && mouseY > yt - 1 &&
        			mouseX < xt + 3  && mouseY < yt + 16) {
        		// Lighting and depth test are turned off so the overlay draws on top, and alpha
        		// writes are masked so the framebuffer alpha is kept; all are restored afterwards.
        		GL11.glDisable(GL11.GL_LIGHTING);
    			GL11.glDisable(GL11.GL_DEPTH_TEST);
    			GL11.glColorMask(true, true, true, false);
    			// Both gradient ends use the same colour, so this is a flat fill over the strip.
    			this.func_73733_a(xt, yt, xt + 3, yt + 16, -2130706433, -2130706433);
    			GL11.glColorMask(true, true, true, true);
    			GL11.glEnable(GL11.GL_LIGHTING);
    			GL11.glEnable(GL11.GL_DEPTH_TEST);
    			
    			if (this.tileEntity.func_70301_a(i) != null && this.tileEntity.func_70301_a(i).func_77973_b() instanceof ItemTerraFormerPrint) {
    				ArrayList arraylist = new ArrayList();
                    arraylist.add(BiomeGenBase.func_150568_d(this.tileEntity.func_70301_a(i).field_77990_d.func_74762_e("BiomeID")).field_76791_y);
                    this.drawHoveringText(arraylist, mouseX, mouseY, this.field_146289_q);
    			}
        	}
        }
        
        for (int i = 0; i < tileEntity.newBiomes.length; i++) {
        	int col = i % 21;
        	int row = i / 21;
        	int xt = col*7 + 35 + x;
        	int yt = row*7 + 18 + y;
        	// The hit box is the 5x5 outer square of cell i.
        	if (mouseX > xt - 1 && mouseY > yt - 1 &&
        			mouseX < xt + 5  && mouseY < yt + 5) {
        		GL11.glDisable(GL11.GL_LIGHTING);
    			GL11.glDisable(GL11.GL_DEPTH_TEST);
    			GL11.glColorMask(true, true, true, false);
    			this.func_73733_a(xt, yt, xt + 5, yt + 5, -2130706433, -2130706433);
    			GL11.glColorMask(true, true, true, true);
    			GL11.glEnable(GL11.GL_LIGHTING);
    			GL11.glEnable(GL11.GL_DEPTH_TEST);
    			
    			ArrayList arraylist = new ArrayList();
                // The tooltip always names the current biome and adds the planned one only when it
                // is valid, the same rule the draw pass uses.
                arraylist.add("Now: "+ BiomeGenBase.func_150568_d(this.tileEntity.getBiomes()[i] & 0xFF).field_76791_y);
                if (tileEntity.newBiomes[i] >= 0 && BiomeGenBase.func_150568_d(tileEntity.newBiomes[i])!= null)
                	arraylist.add("To: "+ BiomeGenBase.func_150568_d(tileEntity.newBiomes[i]).field_76791_y);
                this.drawHoveringText(arraylist, mouseX, mouseY, this.field_146289_q);
                
        	}
        }
        
		int xt = 185 + x;
		int yt = 18 + y;
    	// The hover area spans the whole 145-pixel bar track, x 185 to 188 and y 18 to 162, not
    	// just the filled part.
    	if (mouseX > xt - 1 && mouseY > yt - 1 &&
    			mouseX < xt + 4  && mouseY < yt + 145) {
    		ArrayList arraylist = new ArrayList();
            arraylist.add(this.tileEntity.getEnergyStored(null) + "/" + this.tileEntity.getMaxEnergyStored(null) + " RF");
            this.drawHoveringText(arraylist, mouseX, mouseY, this.field_146289_q);
    	}
    		
	}

	@Override
    protected void func_73864_a(int mouseX, int mouseY, int key)
    {
        super.func_73864_a(mouseX, mouseY, key);
        // 0 is the left button and 1 the right; any other button is handled only by the
        // superclass.
        if (key == 0 || key == 1) {// LMB & RMB
	        int x = (this.field_146294_l - this.field_146999_f) / 2;
	        int y = (this.field_146295_m - this.field_147000_g) / 2;
	        for (int i = 0; i < colorers.length; i++) {
	        	int xt = colorers[i].xt + x;
	        	int yt = colorers[i].yt + y;
	        	if (mouseX > xt - 1 && mouseY > yt - 1 &&
	        			mouseX < xt + 3  && mouseY < yt + 16) {
	        		
	        		// A left click selects the strip only if its slot holds a print; clicking an
	        		// empty strip keeps the previous selection.
	        		if (key == 0 && this.tileEntity.func_70301_a(i) != null && 
	        				this.tileEntity.func_70301_a(i).func_77973_b() instanceof ItemTerraFormerPrint) {
	        			pickedcolorer = i;
						// Shift+left click fills the whole plan: cells that already have that
						// biome get -1, every other cell gets the new ID, and the plan is sent in
						// a single update.
						if (Keyboard.isKeyDown(Keyboard.KEY_RSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
							int newID = this.tileEntity.func_70301_a(pickedcolorer).field_77990_d.func_74762_e("BiomeID");
			        		byte[] biomes = tileEntity.getBiomes();
		        			for (int j = 0; j < tileEntity.newBiomes.length; j++) {
	        					if (newID != (biomes[j] & 0xFF))
	        						tileEntity.newBiomes[j] = newID;
	        					else
	        						tileEntity.newBiomes[j] = -1;
	        				}
	        			tileEntity.sendServerUpdate();
		        		}
	        		}
	        		// A right click always clears the selection; with Shift it also resets every
	        		// cell to -1 and sends the cleared plan.
	        		if (key == 1) {
	        			pickedcolorer = -1;
	        			if (Keyboard.isKeyDown(Keyboard.KEY_RSHIFT) || Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
		        			for (int j = 0; j < tileEntity.newBiomes.length; j++)
		        				tileEntity.newBiomes[j] = -1;
		        			tileEntity.sendServerUpdate();
		        		}
	        		}
	        	}
	        }
	        // The grid check runs for both buttons and after the strip check, so it sees the
	        // selection as just changed.
	        for (int i = 0; i < tileEntity.newBiomes.length; i++) {
	        	int col = i % 21;
	        	int row = i / 21;
	        	int xt = col*7 + 35 + x;
	        	int yt = row*7 + 18 + y;
	        	if (mouseX > xt - 1 && mouseY > yt - 1 &&
	        			mouseX < xt + 5  && mouseY < yt + 5) {
	        		// With a strip selected, the cell gets that print's biome, or -1 if it already
	        		// has it; with none selected, any click clears the cell.
	        		if (pickedcolorer >= 0) {
	        			// A negative stored ID leaves the cell unchanged.
	        			if( this.tileEntity.func_70301_a(pickedcolorer).field_77990_d.func_74762_e("BiomeID") >= 0) {
	                		int newID = this.tileEntity.func_70301_a(pickedcolorer).field_77990_d.func_74762_e("BiomeID");
	                		if (newID == (tileEntity.getBiomes()[i] & 0xFF))
	                			tileEntity.setNewBiome(i, -1);
	                		else
	                			tileEntity.setNewBiome(i, newID);
	                	}
	        		}
	        		else
	        			tileEntity.setNewBiome(i, -1);
	        	}
	        }
        }
    }
	
	@Override
	public boolean func_73868_f() //doesGuiPauseGame
    {
        return false;
    }
}
