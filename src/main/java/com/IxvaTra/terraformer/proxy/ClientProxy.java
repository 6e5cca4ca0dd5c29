/*
 * Empty subclass of CommonProxy that inherits its tile entity registration unchanged.
 */
package com.IxvaTra.terraformer.proxy;

public class ClientProxy extends CommonProxy {

}
