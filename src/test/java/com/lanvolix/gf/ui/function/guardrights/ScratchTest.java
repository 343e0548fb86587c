package com.lanvolix.gf.ui.function.guardrights;

import com.lanvolix.gf.AppTest;

import org.junit.Test;

public class ScratchTest extends AppTest {
    void p(String... l) {
        for (String s : l) {
            System.out.println("> " + s);
            try { phone.act(s); } catch (Throwable t) { System.out.println("!! " + t); }
        }
    }
    @Test
    public void explore() throws Exception {
        start();
        login("13800000002", "abc12345");
        p("item srv_mission 0", "tap tv_apply");
        p("tap ll_mission");
    }
}
