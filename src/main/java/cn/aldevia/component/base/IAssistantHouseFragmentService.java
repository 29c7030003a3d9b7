package cn.aldevia.component.base;

/** The installer's house list page. */
public interface IAssistantHouseFragmentService extends IFragmentService {
}
