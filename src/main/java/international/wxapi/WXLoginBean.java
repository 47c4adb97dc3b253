/*
 * Holds the fields passed to the success callback after a login.
 */
package international.wxapi;

public class WXLoginBean {

    public String code;
    
    public String country;
    
    public String lang;
    
    public String state;
}
