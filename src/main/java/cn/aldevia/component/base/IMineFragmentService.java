package cn.aldevia.component.base;

/** The "mine" (my account) page. */
public interface IMineFragmentService extends IFragmentService {
}
