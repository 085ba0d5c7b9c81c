/*
 * Pairs one medal with a type tag for a list row; the constructor always replaces the
 * "type_default" initial value, even with null.
 */
package refactor.business.me.model.bean;

public class FZAllMedalsItem {

    public FZMedalWallBean.AllMedalsBean.MedalsBean medal;
    public String type = "type_default";

    public FZAllMedalsItem(FZMedalWallBean.AllMedalsBean.MedalsBean medal, String type){
        this.medal = medal;
        this.type = type;
    }
}
