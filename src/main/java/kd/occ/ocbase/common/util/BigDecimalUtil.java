/*
 * Null-tolerant arithmetic and rounding over loosely typed numbers, all built on toBigDecimal,
 * which turns null and unparsable input into zero. Add, subtract and divide return null only when
 * both inputs are null, and divide also returns null on a zero divisor; multiplyObject returns
 * null when either input is null. The setScale overloads round differently: Object arguments round
 * HALF_UP, while BigDecimal arguments round DOWN unless a mode or precision key is given.
 */
package kd.occ.ocbase.common.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Map;

import kd.bos.dataentity.entity.DynamicObject;
import kd.sdk.annotation.SdkDeprecated;

public class BigDecimalUtil {

	/**
	 * 会计核算精度对应的舍入模式Map<会计核算精度ID,对应的舍入模式>
	 */
	private static Map<String, RoundingMode> _PrecisionAccountMap = new HashMap<String, RoundingMode>(4);


	public static final BigDecimal SYSMAXBIGDECIMAL = new BigDecimal(999999999999L);

	static {
		/* 配置会计核算精度对应的舍入模式，目前有三种：HALF_DOWN、DOWN、HALF_UP */
		_PrecisionAccountMap.put("1", RoundingMode.HALF_DOWN);
		_PrecisionAccountMap.put("2", RoundingMode.DOWN);
		_PrecisionAccountMap.put("3", RoundingMode.HALF_UP);
	}


	/***
	 * 对获取到的BigDecimal做不为空的空处理
	 *
	 * @param dec1 被减数
	 * @param dec2 减数
	 * @return dec1-dec2
	 */
	public static BigDecimal subtractObject(Object dec1, Object dec2) {
		// A single null operand counts as zero: subtractObject(null, 3) gives -3, while (null,
		// null) gives null.
		if (dec1 == null && dec2 == null) {
			return null;
		}
		return toBigDecimal(dec1).subtract(toBigDecimal(dec2));
	}
	/***
	 * 相除
	 *
	 * @param dec1 被除数
	 * @param dec2 除数
	 * @param scale 精度
	 * @return 商
	 */
	public static BigDecimal divideObject(Object dec1, Object dec2, int scale) {
		return BigDecimalUtil.divideObject(dec1, dec2, scale, BigDecimal.ROUND_HALF_UP);
	}

	/***
	 * 相除
	 *
	 * @param dec1 被除数
	 * @param dec2 除数
	 * @param scale 精度
	 * @param roundingMode 舍入模式
	 * @return 商
	 */
	public static BigDecimal divideObject(Object dec1, Object dec2, int scale, int roundingMode) {
		if (dec1 == null && dec2 == null) {
			return null;
		}
		// A null divisor and a zero divisor both give a zero signum, so divideObject(5, null, 2)
		// returns null rather than throwing ArithmeticException.
		if (BigDecimalUtil.toBigDecimal(dec2).signum() == 0) {
			return null;
		}
		return BigDecimalUtil.toBigDecimal(dec1).divide(BigDecimalUtil.toBigDecimal(dec2), scale, roundingMode);
	}

	/***
	 * 相乘
	 *
	 * @param dec1 因子
	 * @param dec2 因子
	 * @param scale 精度
	 * @return 积
	 */
	public static BigDecimal multiplyObject(Object dec1, Object dec2, int scale) {
		if (dec1 == null || dec2 == null) {
			return null;
		}
		BigDecimal product = BigDecimalUtil.toBigDecimal(dec1).multiply(BigDecimalUtil.toBigDecimal(dec2));
		// The product is rounded HALF_EVEN, unlike the HALF_UP used elsewhere: 1.5 × 1.55 = 2.325
		// becomes 2.32.
		return product.setScale(scale, BigDecimal.ROUND_HALF_EVEN);
	}

	/***
	 * 相加
	 *
	 * @param dec1 加数
	 * @param dec2 被加数
	 * @return 和
	 */
	public static BigDecimal addObject(Object dec1, Object dec2) {
		if (dec1 == null && dec2 == null) {
			return null;
		}
		return BigDecimalUtil.toBigDecimal(dec1).add(BigDecimalUtil.toBigDecimal(dec2));
	}
	
	/**
	 * 判断一个对象是否是BigDecimal，不是则转换。
	 *
	 * @param obj 需要转为NumberFormat类型的对象
	 */
	@SdkDeprecated
	public static BigDecimal toBigDecimal(Object obj) {
		
		if (obj == null) {  
            // 返回 0
        } else if (obj instanceof BigDecimal) {  
            return (BigDecimal) obj;
        } else if (obj instanceof Integer) {  
            return new BigDecimal(((Integer) obj).toString());
        } else if (obj instanceof Long) {  
            return new BigDecimal(((Long) obj).toString());
        } else if (obj instanceof Double) {  
            return BigDecimal.valueOf(((Double) obj).doubleValue());
        } else if (obj.toString() == null) {  
            // 返回 0
        } else {  
            String str = obj.toString().trim();
            // Text with an exponent such as "1.5E3" is parsed directly, giving 1.5E+3; a malformed
            // one such as "1e" yields zero.
            if(str.toLowerCase().indexOf('e')>-1){
                try {
                    return new BigDecimal(str);
                } catch (NumberFormatException e) {
                    return BigDecimal.ZERO;
                }
            }
            // Without an exponent, only an optional sign, digits and at most one decimal point
            // pass: "-12.50" parses, while ".5" or "1,000" give zero.
            if(str.matches("^[+-]?\\d+[\\.\\d]?\\d*+$")){
                return new BigDecimal(str);  
            } else {
                return BigDecimal.ZERO;
            }
        }
        return BigDecimal.ZERO;
	}

    /**
     * 判断一个对象是否是BigDecimal，不是则转换。为null 返回 0
     *
     * @param dynamicObject
     */
    @SdkDeprecated
    public static BigDecimal getNullToZero(DynamicObject dynamicObject, String key) {

        // A missing value for the key becomes zero, so callers can add or compare without a null
        // check; the object itself must not be null.
        BigDecimal val = dynamicObject.getBigDecimal(key);
        if (val == null)
            return BigDecimal.ZERO;
        else
            return val;
    }
    
    /**
	 * 保留两位小数，四舍五入
	 */
	public static BigDecimal setScale(Object dec) {
		// Dispatches to the Object overload, so rounding is HALF_UP: 2.345 becomes 2.35.
		return setScale(dec, 2);
	}

	/**
	 * 按指定精度四舍五入
	 *
	 * @param dec
	 * @param qtyOrTaxAmountDecimal
	 * @return
	 */
	public static BigDecimal setScale(Object dec, int qtyOrTaxAmountDecimal) {
		BigDecimal bigDecimal = BigDecimalUtil.toBigDecimal(dec);
		if (bigDecimal == null) {
			return BigDecimal.ZERO;
		} else {
			return bigDecimal.setScale(qtyOrTaxAmountDecimal, BigDecimal.ROUND_HALF_UP);
		}
	}

	/**
	 * 寻找一组数中的最小值
	 * @param v1 初始对比值
	 * @param valList 列表
	 * @return 最小值
	 */
	@SdkDeprecated
	public static BigDecimal min(BigDecimal v1, BigDecimal ... valList) {
		// Null entries in valList are skipped, and the first of equal minima is kept: min(5, 3,
		// null, 3) returns the first 3.
		BigDecimal min = v1;
		if(null == valList || valList.length ==0) {
			return min;
		}

		for(BigDecimal val : valList) {
			if(null == val) {
				continue;
			}
			if(val.compareTo(min) < 0) {
				min = val;
			}
		}

		return min;
	}


	/**
	 * Chosen over setScale(Object, int) whenever the argument's static type is BigDecimal, and it
	 * truncates. setScale(new BigDecimal("1.239"), 2) gives 1.23, while the same value typed as
	 * Object gives 1.24. Null becomes zero at the requested scale.
	 */
	public static BigDecimal setScale(BigDecimal num, int newScale) {

		if(num == null){
			return BigDecimal.ZERO.setScale(newScale,RoundingMode.DOWN);
		}
		return num.setScale(newScale, RoundingMode.DOWN);
	}

	public static BigDecimal setScale(BigDecimal num, int newScale, RoundingMode roundingMode) {

		if(num ==  null){
			return BigDecimal.ZERO.setScale(newScale,roundingMode);
		}
		return num.setScale(newScale, roundingMode);
	}

	public static BigDecimal setScale(BigDecimal num, int newScale, String precisionAccount){
		// Keys "1", "2" and "3" select HALF_DOWN, DOWN and HALF_UP; any other key passes a null
		// rounding mode on.
		return BigDecimalUtil.setScale(num,newScale, _PrecisionAccountMap.get(precisionAccount) );
	}

	public static String getPlainString(Object object) {
		// Integers are returned untouched. Every other value is truncated to two decimals and
		// printed without an exponent, so 1.239 gives "1.23", "1E3" gives "1000.00" and null gives
		// "0.00".
		if(object instanceof Integer ) {
			return object.toString();
		}
		BigDecimal number = BigDecimalUtil.toBigDecimal(object);
		
		number = number.setScale(2,RoundingMode.DOWN);
		return number.toPlainString();
	}
	
	
	
}
