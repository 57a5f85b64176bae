/*
 * Bundles a string value and an int code with an expiry time stamp, in epoch milliseconds, fixed
 * at construction to one day later.
 */
package app.data.value;

//数据封装
public class ValueData {
    public String value = null;
    public int code ;
    public long expiredAt;

    public ValueData(String value, int code){
        this.value = value;
        this.code = code;
        // 24 * 60 * 60 * 1000 = 86,400,000, which fits in an int before being added to the long
        // clock value.
        this.expiredAt = System.currentTimeMillis() + 24 * 60 * 60 * 1000;
    }

    @Override
    public String toString(){
        return new StringBuilder("ValueData{value='")
            .append(this.value).append('\'').append(", code=")
            .append(this.code)
            .append(", expired=").append(this.expiredAt)
            .append('}').toString();
    }
}
