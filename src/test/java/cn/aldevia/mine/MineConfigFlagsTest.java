/*
 * Checks how MineConfig.Builder widens house certification flags into further house and identify
 * flags, and that removing a model flag afterwards leaves the implied flags set.
 */
package cn.aldevia.mine;

import static org.junit.Assert.assertEquals;

import cn.aldevia.base.BaseAppConfig;
import cn.aldevia.mine.adapter.OwnerMineAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * House certification models imply further flags: matching the owner also hides both verify
 * entrances, the unitary model only the identify one; removing a model keeps what it implied.
 */
@RunWith(RobolectricTestRunner.class)
public class MineConfigFlagsTest {

    /**
     * Each case needs a builder of its own because flags build up inside it; the OwnerMineAdapter
     * is set on the base app config the builder wraps.
     */
    private static MineConfig.Builder builder() {
        return new MineConfig.Builder(BaseAppConfig.newBuilder().setConfigAdapter(new OwnerMineAdapter()));
    }

    @Test
    public void certificateModelsImplyHiddenEntrances() {
        MineConfig matchOwner = builder().addHouseFlag(MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER).build();
        // The house flag holds both bits, ORed together: the model bit that was added and the hide
        // bit it implies.
        assertEquals(MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER | MineConfig.Builder.FLAG_HOUSE_HIDE_VERIFY_ENTRANCE,
                matchOwner.getHouseFlag());
        assertEquals(MineConfig.Builder.FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE, matchOwner.getIdentifyFlag());

        MineConfig unitary = builder().addHouseFlag(MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_UNITARY_WITH_IDENTIFY).build();
        // Unlike matching the owner, the unitary model adds no house-side hide bit, so the house
        // flag is the model bit alone.
        assertEquals(MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_UNITARY_WITH_IDENTIFY, unitary.getHouseFlag());
        assertEquals(MineConfig.Builder.FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE, unitary.getIdentifyFlag());

        // Only the model bit is removed; the hide bits were set as separate bits when it was
        // added, so both stay.
        MineConfig removed = builder().addHouseFlag(MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER)
                .removeFlag(MineConfig.Builder.FLAG_VALUE_HOUSE, MineConfig.Builder.FLAG_HOUSE_CERTIFICATE_MODEL_MATCH_OWNER)
                .build();
        assertEquals(MineConfig.Builder.FLAG_HOUSE_HIDE_VERIFY_ENTRANCE, removed.getHouseFlag());
        assertEquals(MineConfig.Builder.FLAG_IDENTIFY_HIDE_VERIFY_ENTRANCE, removed.getIdentifyFlag());
    }
}
