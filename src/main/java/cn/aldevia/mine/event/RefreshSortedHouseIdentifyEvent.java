/*
 * Event posted when house certifications change. Its four lists are fixed at construction, and
 * receivers read them directly as public fields.
 */
package cn.aldevia.mine.event;

import cn.aldevia.mine.house.model.HouseIdentify;

import java.util.List;

/**
 * House certifications changed. With lists attached (all, auditing, withdrawn, unqualified) the
 * receiver can show them directly; without (null) it must load them itself.
 */
public class RefreshSortedHouseIdentifyEvent {
    public final List<HouseIdentify> sourceList;
    public final List<HouseIdentify> applyingList;
    public final List<HouseIdentify> failedList;
    public final List<HouseIdentify> identifyingList;

    /**
     * All four lists set to null tells the receiver to fetch the certifications itself.
     */
    public RefreshSortedHouseIdentifyEvent() {
        this(null, null, null, null);
    }

    public RefreshSortedHouseIdentifyEvent(List<HouseIdentify> sourceList, List<HouseIdentify> applyingList,
                                           List<HouseIdentify> failedList, List<HouseIdentify> identifyingList) {
        // The lists are stored as given, not copied, so the sender should not change them after
        // posting.
        this.sourceList = sourceList;
        this.applyingList = applyingList;
        this.failedList = failedList;
        this.identifyingList = identifyingList;
    }
}
