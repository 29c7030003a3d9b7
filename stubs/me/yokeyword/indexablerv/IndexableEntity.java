// Stand-in for IndexableRecyclerView (me.yokeyword:indexablerecyclerview, refused by the registry):
// an entry of an indexed list, indexed by getFieldIndexBy().
package me.yokeyword.indexablerv;

public interface IndexableEntity {

    String getFieldIndexBy();

    void setFieldIndexBy(String indexField);

    void setFieldPinyinIndexBy(String pinyin);
}
