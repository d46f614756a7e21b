package com.xy.mfl.parse;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonParserTest {
    @Test
    public void errorAnswerWithoutDataGivesEmptyLists() {
        String error = "{\"ret_code\":1,\"ret_msg\":\"失败\"}";
        JsonParser parser = new JsonParser();
        assertTrue(parser.parseClassificationResult(error).getLabels().isEmpty());
        assertTrue(parser.parseCouponGoodsResult(error).getSection().getEntries().isEmpty());
        assertTrue(parser.parseJumpResult(error).getLines().isEmpty());
    }
}
