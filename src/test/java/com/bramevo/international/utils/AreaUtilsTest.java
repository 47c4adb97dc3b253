/*
 * Checks AreaUtils' lookups under an en-US configuration: the area code list, the reverse lookup
 * from dialing code to country abbreviation, and the country lookup from location codes of the
 * form continent_nation_digits or a bare nation code. The en-US qualifier fixes the language of
 * names such as "Germany" and "Europe".
 */
package com.bramevo.international.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.bramevo.international.model.AreaCode;
import com.bramevo.international.ui.profile.model.Country;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rUS")
public class AreaUtilsTest {

    @Test
    public void areaCodesAndLocationCodesNameTheirCountries() {
        List<AreaCode> areas = AreaUtils.getAreaCodeList();
        boolean hasChina = false;
        for (AreaCode area : areas) {
            // The OR keeps the flag once set, so one matching entry anywhere in the list is
            // enough; that entry needs abbr CN, code +86 and sort letter C.
            hasChina |= "CN".equals(area.getAbbr()) && "+86".equals(area.getCode()) && "C".equals(area.getSort());
        }
        assertTrue(hasChina);
        assertEquals("US", AreaUtils.getAreaCodeAbbrWithCode("+1"));
        // An unknown dialing code gives an empty string, not null.
        assertEquals("", AreaUtils.getAreaCodeAbbrWithCode("+999"));

        Country germany = AreaUtils.getCountry("EU_DE_000000");
        assertEquals("EU", germany.continent);
        assertEquals("DE", germany.nation_code);
        assertEquals("Germany", germany.nation);
        assertEquals("SA", AreaUtils.getCountry("BR").continent);
        assertEquals("Europe Germany", AreaUtils.getAreaTxt("EU_DE_123456", true));
        // A code whose continent and nation are both unknown gives null.
        assertNull(AreaUtils.getCountry("XX_QQ_000000"));
    }
}
