/*
 * Keeps a 21x21 grid of pending biome ids centred on its block, a seven-slot item array and an
 * energy store capped at 1000000, where a grid value of -1 means nothing is pending. On the
 * server, the update override func_145845_h spends 10000 energy to write one pending id into the
 * world's chunk biome data and then clears that cell. A grid edit made on a client reaches the
 * server as message id 2, and the server applies it and relays it to clients within 32 blocks.
 * Biome writes, energy and full state go to clients as ids 3, 4 and 1. Items, grid and energy
 * persist under "Inventory", "NewBiomes" and "energy".
 */
package com.IxvaTra.terraformer.tileentity;

import cofh.api.energy.IEnergyReceiver;

import com.IxvaTra.terraformer.Terraformer;
import com.IxvaTra.terraformer.net.ClientTileEntityMessage;
import com.IxvaTra.terraformer.net.ClientTileEntityMessageReceiver;
import com.IxvaTra.terraformer.net.ServerTileEntityMessage;
import com.IxvaTra.terraformer.net.ServerTileEntityMessageReceiver;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.util.Constants;
import net.minecraftforge.common.util.ForgeDirection;

public class TileEntityTerraformer extends TileEntity implements IInventory, IEnergyReceiver, ClientTileEntityMessageReceiver, ServerTileEntityMessageReceiver  {

    private ItemStack[] inv;
	
	/**
	 * Field initializers run before this body, so the 441-cell newBiomes array already exists here
	 * and every cell starts at -1.
	 */
	public TileEntityTerraformer(){
		super();
        inv = new ItemStack[7];
		for(int i=0; i  < newBiomes.length; i++){
			newBiomes[i] = -1;
		}
	}
	
	@Override
    public int func_70302_i_()
    {
        return inv.length;
    }

    @Override
    public ItemStack func_70301_a(int slot)
    {
        return inv[slot];
    }

    /**
     * Stores the stack, trims its count to the 64 limit from func_70297_j_, then calls
     * func_70296_d.
     */
    @Override
    public void func_70299_a(int slot, ItemStack stack)
    {
        inv[slot] = stack;
        if (stack != null && stack.field_77994_a > func_70297_j_())
            stack.field_77994_a = func_70297_j_();
        func_70296_d();
    }

    /**
     * If the slot holds no more than amt, the whole stack leaves the slot and is returned (3
     * items, amt 5: slot emptied, 3-item stack returned). Otherwise the stack returned by
     * func_77979_a(amt) is returned.
     */
    @Override
    public ItemStack func_70298_a(int slot, int amt)
    {
        ItemStack stack = func_70301_a(slot);
        if (stack != null)
        {
            if (stack.field_77994_a <= amt)
            {
                func_70299_a(slot, null);
            }
            else
            {
                stack = stack.func_77979_a(amt);
                if (stack.field_77994_a == 0)
                {
                    func_70299_a(slot, null);
                    func_70296_d();
                }
            }
        }
        return stack;
    }
    @Override
    public boolean func_70300_a(EntityPlayer player){
    	// Passes only while the world still holds this object at this position and func_70092_e
    	// for the block centre, offset by 0.5 on each axis, is below 64.0.
    	return this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) == this && player.func_70092_e(this.field_145851_c + 0.5D, this.field_145848_d + 0.5D, this.field_145849_e + 0.5D) < 64.0D;
    }


    @Override
    public ItemStack func_70304_b(int slot)
    {
        ItemStack stack = func_70301_a(slot);
        if (stack != null)
        {
            func_70299_a(slot, null);
        }
        return stack;
    }
    @Override
    public int func_70297_j_(){
    	return 64;
    }
    @Override
    public void func_145839_a(NBTTagCompound tagCompound){
    	super.func_145839_a(tagCompound);
        NBTTagList tagList = tagCompound.func_150295_c("Inventory", Constants.NBT.TAG_COMPOUND);
        for (int i = 0; i < tagList.func_74745_c(); i++)
        {
            NBTTagCompound tag = tagList.func_150305_b(i);
            byte slot = tag.func_74771_c("Slot");
            if (slot >= 0 && slot < inv.length)
            {
                inv[slot] = ItemStack.func_77949_a(tag);
            }
        }
        if(tagCompound.func_74764_b("NewBiomes")){
        	newBiomes = tagCompound.func_74759_k("NewBiomes");
        }
        if(tagCompound.func_74764_b("energy")){
        	energy = tagCompound.func_74762_e("energy");
        }
    }
    @Override
    public void func_145841_b(NBTTagCompound tagCompound){
    	super.func_145841_b(tagCompound);
        NBTTagList itemList = new NBTTagList();
        for (int i = 0; i < inv.length; i++)
        {
            ItemStack stack = inv[i];
            if (stack != null)
            {
                NBTTagCompound tag = new NBTTagCompound();
                tag.func_74774_a("Slot", (byte) i);
                stack.func_77955_b(tag);
                itemList.func_74742_a(tag);
            }
        }
        tagCompound.func_74782_a("Inventory", itemList);
        tagCompound.func_74783_a("NewBiomes", newBiomes);
        tagCompound.func_74768_a("energy", energy);
    }

    @Override
    public String func_145825_b()
    {
        return "Terraformer";
    }

    @Override
    public boolean func_145818_k_()
    {
        return false;
    }
	@Override
	public void func_70295_k_() {
		
	}

	@Override
	public void func_70305_f() {
		
	}

	@Override
	public boolean func_94041_b(int slot,ItemStack stack){
		return true;
	}
	
	/**
	 * Cell i maps to world column (x-10 + i%21, z-10 + i/21). For example, i=0 is the north-west
	 * corner and i=220 (10, 10) is this block's own column.
	 */
	public int[] newBiomes = new int[21*21];
	
	/**
	 * Reads the live world biome for every cell in the same index order as newBiomes.
	 */
	public byte[] getBiomes(){
		byte[] biomes = new byte[21*21];
		for(int i=0; i < 21*21; i++){
			int x = i%21+field_145851_c-10;
			int z = i/21+field_145849_e-10;

			biomes[i] = getBiomeID(x,z);
		}
		return biomes;
	}
	
	public byte getBiomeID(int x, int z){
		byte[] array = field_145850_b.func_72938_d(x, z).func_76605_m();
        // The chunk biome array is indexed by the low four bits of x and z. For x=-1, z=17, that
        // gives 15 + (1<<4) = 31.
        return array[(x & 15) + ((z & 15) << 4)];
    }

    /**
     * Writes the same index that getBiomeID reads, since the shift binds before & and & before |.
     * IDs wrap to one byte, so 256 becomes 0.
     */
    public void changeBiomeID(int x, int z, int ID){
        Chunk chunk = field_145850_b.func_72938_d(x, z);

        byte[] array = chunk.func_76605_m();

        array[(z & 0x0F) << 4 | x & 0x0F] = (byte) (ID & 0xFF);

        chunk.func_76616_a(array);
        chunk.field_76643_l = true;
        // Only the server runs this branch. A client receiving id 3 calls back into this method
        // but skips the resend.
        if(!field_145850_b.field_72995_K){
	        // Holds three big-endian ints, x, z and ID, in the order that onClientMessage case 3
	        // reads them.
	        ByteBuffer buf = ByteBuffer.allocate(3 * 4);
	        buf.putInt(x);
	        buf.putInt(z);
	        buf.putInt(ID);
	        Terraformer.network.sendToAllAround(
	        		new ClientTileEntityMessage(this, 3, buf.array()), 
	        		new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.field_76574_g,field_145851_c,field_145848_d,field_145849_e,32));
	        
	        field_145850_b.func_147471_g(x, 64, z);
	        field_145850_b.func_147449_b(x, 0, z, field_145850_b.func_147439_a(x, 0, z));
        }
    }
    /**
     * The local cell changes at once on either side. The pair (i, value) is packed into 8 bytes,
     * which meets the size check in onServerMessage case 2.
     */
    public void setNewBiome(int i,int value){
    	newBiomes[i] = value;
    	ByteBuffer buf = ByteBuffer.allocate(4+4);
    	buf.putInt(i);
    	buf.putInt(value);
    	// On the server the change is taken at once and passed on to the clients.
    	if(field_145850_b.field_72995_K)
    		Terraformer.network.sendToServer(new ServerTileEntityMessage(this, 2, buf.array()));
    	else
    		onServerMessage(2, buf.array(), 8);
    }
	@Override
	public void onClientMessage(int id, byte[] buffer, int size) {
		ByteBuffer buf = ByteBuffer.wrap(buffer);
		IntBuffer ints = buf.asIntBuffer();
		switch(id){
		case 1:{
			for(int i=0; i < newBiomes.length; i++){
				newBiomes[i] = ints.get();
			}
            energy = ints.get();
        }break;
		case 2:{
            int i = ints.get(0);
            if(i >= 0 && i < newBiomes.length){
            	newBiomes[i] = ints.get(1);
            }
		}break;
        case 3:{
            int x = ints.get();
            int z = ints.get();
            int biomeID = ints.get();
            changeBiomeID(x, z, biomeID);
        }break;
        case 4:{
            energy = ints.get();
        }break;

		}
	}

	@Override
	public void onServerMessage(int id, byte[] buffer, int size) {
		ByteBuffer buf = ByteBuffer.wrap(buffer);
		IntBuffer ints = buf.asIntBuffer();
		switch(id){
		case 1:{
			if(size < newBiomes.length*4)break;
			for(int i=0; i < newBiomes.length; i++){
				newBiomes[i] = ints.get();
			}
		}break;
		case 2:{
			if(size < 8)break;
            int i = ints.get(0);
            if(i >= 0 && i < newBiomes.length){
            	newBiomes[i] = ints.get(1);
            }
		// The original buffer is relayed even if the index failed the range check. Clients repeat
		// that check.
		Terraformer.network.sendToAllAround(
        		new ClientTileEntityMessage(this, 2, buffer), 
        		new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.field_76574_g,field_145851_c,field_145848_d,field_145849_e,32));
		}break;

		}
	}
	
	/**
	 * Sends 441 grid ints plus energy, 1768 bytes written through the IntBuffer view into buf's
	 * array, to one player as id 1.
	 */
	public void sendClientUpdate(EntityPlayerMP player){
		ByteBuffer buf = ByteBuffer.allocate(newBiomes.length*4+4);
		IntBuffer ints = buf.asIntBuffer();
		ints.put(newBiomes);
		ints.put(energy);
		Terraformer.network.sendTo(new ClientTileEntityMessage(this,1,buf.array()),player);
	}
    public void sendEnergyUpdate(){
        ByteBuffer buf = ByteBuffer.allocate(4);
        buf.putInt(energy);
        Terraformer.network.sendToAllAround(
                new ClientTileEntityMessage(this, 4, buf.array()),
                new NetworkRegistry.TargetPoint(field_145850_b.field_73011_w.field_76574_g, field_145851_c, field_145848_d, field_145849_e, 32));
    }
	/**
	 * Sends only the grid, 1764 bytes, which server case 1 accepts.
	 */
	public void sendServerUpdate(){
		ByteBuffer buf = ByteBuffer.allocate(newBiomes.length*4);
		buf.asIntBuffer().put(newBiomes);
		Terraformer.network.sendToServer(new ServerTileEntityMessage(this,1,buf.array()));
	}
    @Override
    public void func_145845_h(){
    	// Clients never apply biomes; they only mirror state through messages.
    	if(field_145850_b.field_72995_K)return;
    	// The wait shrinks as energy grows. At 1000000 energy it is 20 ticks; at 10000 it is 119.
    	// Below 10000 nothing happens.
    	if(ticks >=120-energy/10000 && energy >= 10000){
    		// Reset before the draws, so if all 8 random cells miss, a full wait starts again.
    		ticks=0;
	    	for(int i=0; i < 8; i++){
	    		// index t maps to a column in the 21x21 area centred on this block
	    		int t = rand.nextInt(newBiomes.length);
	    		if(newBiomes[t]>=0){
		    		int x = field_145851_c-10+t%21;
			    	int z = field_145849_e-10+t/21;
			    	changeBiomeID(x, z, newBiomes[t]);
			    	// On the server this clears the cell and tells nearby clients through
			    	// onServerMessage.
			    	setNewBiome(t,-1);
			    	// Ends the loop, so at most one column changes per trigger.
			    	i = 1000000;
                    energy-=10000;
                    sendEnergyUpdate();
	    		}
	    	}
    	}
    	ticks++;
    }
    private int ticks = 0;
    private Random rand = new Random();
    /*
     * IEnergyReceiver:
     */
    private int energy = 0;

    @Override
    public boolean canConnectEnergy(ForgeDirection from) {
        return true;
    }

    @Override
    public int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate) {
        // Accepts the free room capped by maxReceive. For example, energy 995000 with maxReceive
        // 8000 gives 5000. A simulate call changes nothing.
        int received = getMaxEnergyStored(null)-energy;
        if(maxReceive < received)received = maxReceive;
        if(!simulate){
            energy+=received;
            sendEnergyUpdate();
        }
        return received;
    }

    @Override
    public int getEnergyStored(ForgeDirection from) {
        return energy;
    }

    @Override
    public int getMaxEnergyStored(ForgeDirection from) {
        return 1000000;
    }
}
