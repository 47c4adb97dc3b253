package com.bramevo.international.ui.vip.model;

import com.bramevo.android.framework.annotations.NotProguard;

import java.util.List;

/**
 * The VIP pay page: the tab it opens on ("vip" or "svip"), whether the user is upgrading a
 * membership (1), and each tier's banner and main privileges (a tier without a config has no tab).
 */
@NotProguard
public class VipPayHomeConfig {
    public String default_tab;
    public int is_upgrade;
    public Tier vip;
    public Tier svip;

    public int is_upgrade() {
        return is_upgrade;
    }

    @NotProguard
    public static class Tier {
        public VipContentBannerModel banner;
        public List<VipPayDetailChildrenModel> main_privileges;
        public int privileges_count;
    }
}
