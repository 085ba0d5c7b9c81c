package refactor.business.sign.main.data;

import refactor.common.base.FZBean;

/**
 * JSON held in a task's finish field when the task opens a WeChat mini program: the program's
 * id and the page path inside it.
 */
public class TaskJumpJsonEntity implements FZBean {
    public String mini_id;
    public String mini_path;
}
