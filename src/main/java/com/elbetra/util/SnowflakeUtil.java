/*
 * Generates 64-bit ids by packing, from the high bits down, milliseconds since twepoch, a 2-bit
 * datacenter id, a 2-bit worker id and a 4-bit per-millisecond sequence. getInstance lazily
 * creates a static generator with both ids set to 1, and getId on any instance draws from that
 * static one. Up to 16 ids fit in one millisecond; the 17th waits for the clock to move on.
 */
package com.elbetra.util;

import com.j256.ormlite.logger.Logger;
import com.j256.ormlite.logger.LoggerFactory;

/**
 * 雪花算法ID生成器：时间戳差值 | 数据中心ID(2位) | 机器ID(2位) | 毫秒内序列(4位)
 */
public class SnowflakeUtil {
    private static Logger logger = LoggerFactory.getLogger(SnowflakeUtil.class);

    private static SnowflakeUtil snowflakeUtil;

    /**
     * Uses the static instance, not this one. Any instance comes from getInstance or the public
     * constructor, and both set the static field first.
     */
    public Long getId() {
        return snowflakeUtil.nextId();
    }

    /**
     * Synchronized, so concurrent first calls share a single instance.
     */
    public static synchronized SnowflakeUtil getInstance() {
        if (snowflakeUtil == null) {
            snowflakeUtil = new SnowflakeUtil(1, 1);
        }
        return snowflakeUtil;
    }


    // ==============================Fields===========================================
    /**
     * 开始时间戳
     */
    private final long twepoch = 1420041600000L;

    /**
     * 机器id所占的位数
     */
    private final long workerIdBits = 2L;

    /**
     * 数据标识id所占的位数
     */
    private final long datacenterIdBits = 2L;

    /**
     * 支持的最大机器id,结果是3 (这个移位算法可以很快的计算出几位二进制数所能表示的最大十进制数)
     */
    private final long maxWorkerId = -1L ^ (-1L << workerIdBits);

    /**
     * 支持的最大数据标识id,结果是3
     */
    private final long maxDatacenterId = -1L ^ (-1L << datacenterIdBits);

    /**
     * 序列在id中占的位数
     */
    private final long sequenceBits = 4L;

    /**
     * 机器ID向左移4位
     */
    private final long workerIdShift = sequenceBits;

    /**
     * 数据标识id向左移6位(4+2)
     */
    private final long datacenterIdShift = sequenceBits + workerIdBits;

    /**
     * 时间截向左移8位(4+2+2)
     */
    private final long timestampLeftShift = sequenceBits + workerIdBits + datacenterIdBits;

    /**
     * 生成序列的掩码，这里为15(这个移位算法可以很快的计算出几位二进制数所能表示的最大十进制数)
     */
    private final long sequenceMask = -1L ^ (-1L << sequenceBits);

    /**
     * 工作机器ID(0~3)
     */
    private long workerId;

    /**
     * 数据中心ID(0~3)
     */
    private long datacenterId;

    /**
     * 毫秒内序列(0~15)
     */
    private long sequence = 0L;

    /**
     * 上次生成ID的时间戳
     */
    private long lastTimestamp = -1L;

    //==============================Constructors=====================================

    public SnowflakeUtil() {
        logger.info("---------------------------Snowflake已初始化-----------------------------");
        // Each call replaces the static instance with a fresh (1,1) generator whose lastTimestamp
        // and sequence start over.
        snowflakeUtil = new SnowflakeUtil(1, 1);
    }

    /**
     * 构造函数
     *
     * @param workerId     工作ID (0~3)
     * @param datacenterId 数据中心ID (0~3)
     */
    private SnowflakeUtil(long workerId, long datacenterId) {
        // Each id must fit its 2 bits, so 0 to 3; a 4 would spill into the neighbouring field.
        if (workerId > maxWorkerId || workerId < 0) {
            throw new IllegalArgumentException(String.format("worker Id can't be greater than %d or less than 0", maxWorkerId));
        }
        if (datacenterId > maxDatacenterId || datacenterId < 0) {
            throw new IllegalArgumentException(String.format("datacenter Id can't be greater than %d or less than 0", maxDatacenterId));
        }
        this.workerId = workerId;
        this.datacenterId = datacenterId;
    }

    // ==============================Methods==========================================

    /**
     * 获得下一个ID (该方法是线程安全的)
     *
     * @return SnowflakeId
     */
    private synchronized long nextId() {

        // Example: one millisecond after twepoch, with datacenter 1, worker 1 and sequence 0, the
        // id is (1<<8)|(1<<6)|(1<<4)|0 = 256+64+16 = 336.
        long timestamp = timeGen();

        //如果当前时间小于上一次ID生成的时间戳，说明系统时钟回退过这个时候应当抛出异常
        if (timestamp < lastTimestamp) {
            throw new RuntimeException(
                    String.format("Clock moved backwards.  Refusing to generate id for %d milliseconds", lastTimestamp - timestamp));
        }
        //如果是同一时间生成的，则进行毫秒内序列
        if (lastTimestamp == timestamp) {
            // Masking with 15 wraps 15+1 to 0, which is the overflow signal checked next; the new
            // millisecond then starts at sequence 0.
            sequence = (sequence + 1) & sequenceMask;
            //毫秒内序列溢出
            if (sequence == 0) {
                //阻塞到下一个毫秒,获得新的时间戳
                timestamp = tilNextMillis(lastTimestamp);
            }
        } else {
            //时间戳改变，毫秒内序列重置
            sequence = 0L;
        }

        //上次生成ID的时间戳
        lastTimestamp = timestamp;

        //移位并通过或运算拼到一起组成64位的ID
        return ((timestamp - twepoch) << timestampLeftShift)
                | (datacenterId << datacenterIdShift)
                | (workerId << workerIdShift)
                | sequence;
    }

    /**
     * 阻塞到下一个毫秒，直到获得新的时间戳
     *
     * @param lastTimestamp 上次生成ID的时间戳
     * @return 当前时间戳
     */
    protected long tilNextMillis(long lastTimestamp) {
        // Busy-waits, rereading the clock until it passes lastTimestamp, without sleeping.
        long timestamp = timeGen();
        while (timestamp <= lastTimestamp) {
            timestamp = timeGen();
        }
        return timestamp;
    }

    /**
     * 返回以毫秒为单位的当前时间
     *
     * @return 当前时间(毫秒)
     */
    protected long timeGen() {
        // Being protected, it can be overridden by a subclass to supply another clock.
        return System.currentTimeMillis();
    }

}
