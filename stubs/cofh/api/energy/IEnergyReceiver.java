// Replacement of the CoFH energy API's IEnergyReceiver (RF), only to build and run here.
package cofh.api.energy;

import net.minecraftforge.common.util.ForgeDirection;

public interface IEnergyReceiver {
	boolean canConnectEnergy(ForgeDirection from);

	int receiveEnergy(ForgeDirection from, int maxReceive, boolean simulate);

	int getEnergyStored(ForgeDirection from);

	int getMaxEnergyStored(ForgeDirection from);
}
