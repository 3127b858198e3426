/*
 * A portal entity that holds two tracked integers, a color flag and a facing id, and saves them to
 * NBT under "Cyan" and "Facing". The NBT load and save methods go through the same setters and
 * getters as other callers, so loaded, saved and synced state agree. It refuses damage and answers
 * false to both collision queries.
 */
package com.velretix.relics.portal;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

public class PocketPortalEntity extends class_1297 {
    public static final float VISUAL_HALF_WIDTH = 0.72F;
    public static final float VISUAL_HALF_HEIGHT = 1.20F;
    public static final float APERTURE_HALF_WIDTH = 0.62F;
    public static final float APERTURE_HALF_HEIGHT = 1.08F;

    /**
     * Color is kept as an integer in which 0 means cyan and any other value means not cyan.
     */
    private static final class_2940<Integer> PORTAL_COLOR = class_2945.method_12791(PocketPortalEntity.class, class_2943.field_13327);
    private static final class_2940<Integer> PORTAL_FACING = class_2945.method_12791(PocketPortalEntity.class, class_2943.field_13327);

    public PocketPortalEntity(class_1299<? extends PocketPortalEntity> type, class_1937 world) {
        super(type, world);
        this.field_5960 = true;
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(PORTAL_COLOR, 0);
        // Facing is stored as the direction's integer id, defaulting to the id of field_11043.
        builder.method_56912(PORTAL_FACING, class_2350.field_11043.method_10146());
    }

    public void setCyan(boolean cyan) {
        // True maps to 0 and false to 1, which is what the == 0 test in isCyan expects.
        this.field_6011.method_12778(PORTAL_COLOR, cyan ? 0 : 1);
    }

    public boolean isCyan() {
        return this.field_6011.method_12789(PORTAL_COLOR) == 0;
    }

    public void setFacing(class_2350 direction) {
        this.field_6011.method_12778(PORTAL_FACING, direction.method_10146());
    }

    public class_2350 method_58149() {
        return class_2350.method_10143(this.field_6011.method_12789(PORTAL_FACING));
    }

    @Override
    public boolean method_30948() {
        return false;
    }

    @Override
    public boolean method_30949(class_1297 other) {
        return false;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        // Returning false reports that no damage was applied, whatever the source or amount.
        return false;
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        this.setCyan(nbt.method_10577("Cyan"));
        this.setFacing(class_2350.method_10143(nbt.method_10550("Facing")));
    }

    @Override
    protected void method_5652(class_2487 nbt) {
        nbt.method_10556("Cyan", this.isCyan());
        nbt.method_10569("Facing", this.method_58149().method_10146());
    }
}
