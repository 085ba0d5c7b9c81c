/*
 * Wraps a list of Topic entries with module and type through FZHomeDataWrapper.
 */
package refactor.business.main.home.model.bean;

import java.util.List;

public class FZHomeTopicWrapper extends FZHomeDataWrapper<FZHomeShowModuleWrapper.Topic> {

    public FZHomeTopicWrapper(String module, String type, List<FZHomeShowModuleWrapper.Topic> data) {
        super(module, type, data);
    }

}
