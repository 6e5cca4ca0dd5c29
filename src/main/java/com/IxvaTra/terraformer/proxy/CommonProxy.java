/*
 * Registers the terraformer tile entity class with GameRegistry under the key
 * "TileEntityTerraformer", through registerTileEntities.
 */
package com.IxvaTra.terraformer.proxy;

import com.IxvaTra.terraformer.tileentity.TileEntityTerraformer;

import cpw.mods.fml.common.registry.GameRegistry;

public class CommonProxy {
    public void registerTileEntities(){
        GameRegistry.registerTileEntity(TileEntityTerraformer.class,"TileEntityTerraformer");
    }
}
