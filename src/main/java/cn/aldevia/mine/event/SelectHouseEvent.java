package cn.aldevia.mine.event;

/**
 * A house was picked in the house selection: its id and the ids of the levels above it.
 */
public class SelectHouseEvent {
    public final String floorId;
    public final String houseId;
    public final String buildingId;
    public final String unitId;

    public SelectHouseEvent(String floorId, String houseId, String buildingId, String unitId) {
        this.floorId = floorId;
        this.houseId = houseId;
        this.buildingId = buildingId;
        this.unitId = unitId;
    }
}
