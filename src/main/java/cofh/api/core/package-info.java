/**
 * Declares package cofh.api.core as the CoFHAPI-owned API that provides CoFHAPI|core.
 */
@API(apiVersion = "1.7.10R1.1.0", owner = "CoFHAPI", provides = "CoFHAPI|core")
package cofh.api.core;

import cpw.mods.fml.common.API;
