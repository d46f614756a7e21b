package com.xy.mfl.net.manager;

import static org.junit.Assert.assertEquals;

import com.xy.demo.model.CouponItem;
import com.xy.demo.model.Record;
import com.xy.mfl.BackendRule;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeHttpManagerTest {
    @Rule public BackendRule backend = new BackendRule();

    private List<String> goods(String content, int page, int category) throws Exception {
        int answers = backend.data(7).size();
        new HomeHttpManager().fetchCounpGoodsList(content, page, category);
        backend.idleUntil(() -> backend.data(7).size() > answers);
        List<String> titles = new ArrayList<>();
        for (CouponItem item : ((Record) backend.data(7).get(answers)).getSection().getEntries()) {
            titles.add(item.getTitle());
        }
        return titles;
    }

    @Test
    public void searchParametersAreSentEncodedAndHonoured() throws Exception {
        assertEquals("[针织开衫 & 短裙套装]", goods("& 短裙", -1, -1).toString());
        assertEquals("[手机壳 & 钢化膜套装]", goods("套装", -1, 2).toString());
        assertEquals("[坚果礼盒, 羊毛大衣, 充电宝 20000毫安, 手工牛肉干]", goods(null, 2, -1).toString());
    }
}
