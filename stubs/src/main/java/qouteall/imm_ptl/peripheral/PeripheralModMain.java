// Immersive Portals stand-in: PeripheralModMain, the mod's mixin target
package qouteall.imm_ptl.peripheral;

import java.util.function.BiConsumer;
import net.minecraft.class_1761;
import net.minecraft.class_2960;

public class PeripheralModMain {
	public static void registerCreativeTabs(BiConsumer<class_2960, class_1761> registration) {}
}
