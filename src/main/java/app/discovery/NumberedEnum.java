/*
 * Provides nine fixed constants carrying the integers 0 to 8, in the form that Thrift's TEnum
 * interface expects for enum values.
 */
package app.discovery;

import java.io.Serializable;

public class  NumberedEnum implements Serializable, org.apache.thrift.TEnum {


    // enum

    public static final NumberedEnum VALUE_0 = new NumberedEnum(0);
    public static final NumberedEnum VALUE_1 = new NumberedEnum(1);
    public static final NumberedEnum VALUE_2 = new NumberedEnum(2);
    public static final NumberedEnum VALUE_3 = new NumberedEnum(3);
    public static final NumberedEnum VALUE_4 = new NumberedEnum(4);
    public static final NumberedEnum VALUE_5 = new NumberedEnum(5);
    public static final NumberedEnum VALUE_6 = new NumberedEnum(6);
    public static final NumberedEnum VALUE_7 = new NumberedEnum(7);
    public static final NumberedEnum VALUE_8 = new NumberedEnum(8);


    private final int value;

    /**
     * The constructor is private, so VALUE_0 through VALUE_8 are the only instances this class
     * creates; getValue returns the number each one was built with.
     */
    private NumberedEnum(int value)
    {
        this.value = value;
    }

    @Override
    public int getValue()
    {
        return value;
    }

	
}
