/*
 * Event that carries one boolean recommend flag, fixed when it is constructed.
 */
package refactor.business.event;

public class EventRecommend {

    private boolean recommend;

    public EventRecommend(boolean recommend){
        this.recommend = recommend;
    }
    public boolean getRecommend(){
        return recommend;
    }
}
