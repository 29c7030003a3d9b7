// Stand-in for the InfiniteFoldingView library (francis.ciruy.com.infinitefoldingview, not served by
// any registry): a node of the folding tree, with its children in subDepartment.
package francis.ciruy.com.infinitefoldingview.entity;

import java.util.ArrayList;
import java.util.List;

public class BaseContactEntity {

    /**
     * The children shown when this node is opened.
     */
    public List<BaseContactEntity> subDepartment = new ArrayList<>();

    /**
     * Marks the root node (the first title).
     */
    public boolean isFirst;

    private final String id;
    private final String name;

    public BaseContactEntity(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
