package refactor.business.group.model.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.Test;

/**
 * The group list filters by the tag picked in the group type's tag grid.
 */
public class FZGroupTypeTest {

    @Test
    public void selectedTagIsTheFirstPickedOne() {
        FZGroupType type = new Gson().fromJson("{\"id\":5,\"name\":\"Films\",\"tag\":[{\"id\":1,\"name\":\"A\"},"
                + "{\"id\":2,\"name\":\"B\",\"isSelect\":true},{\"id\":3,\"name\":\"C\",\"isSelect\":true}]}", FZGroupType.class);
        assertEquals(2, type.getSelectTag().id);

        type.tag.get(1).isSelect = false;
        assertEquals("C", type.getSelectTag().name);
        type.tag.clear();
        assertNull(type.getSelectTag());
    }
}
