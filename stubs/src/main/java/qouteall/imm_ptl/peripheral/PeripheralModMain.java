// Stand-in: Immersive Portals PeripheralModMain
package qouteall.imm_ptl.peripheral;

import java.util.function.*;
import net.minecraft.*;

public class PeripheralModMain {
	public static void registerCreativeTabs(BiConsumer<class_2960, class_1761> registration) {}
}
