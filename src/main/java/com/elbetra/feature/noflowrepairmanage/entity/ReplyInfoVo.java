/*
 * Holds reply data as a serializable mutable bean of fourteen String fields, each with a plain
 * getter and setter and no checks, so any field never set reads back as null. Twelve of the fields
 * fall into three groups of four, prefixed cons, finish and sup. Each group holds a reply text, a
 * person field, a sign field and a time, and rwdId and id complete the fourteen.
 */
package com.elbetra.feature.noflowrepairmanage.entity;

import java.io.Serializable;

public class ReplyInfoVo implements Serializable {
    private String consReply;
    private String consSigner;
    private String consSignerSign;
    /**
     * The time fields are Strings stored as received. Nothing here parses them or checks that the
     * cons, finish and sup times follow one another in any order.
     */
    private String consSignTime;
    private String finishReply;
    private String finishUser;
    private String finishUserSign;
    private String finishTime;
    private String supReply;
    private String supSigner;
    private String supSignerSign;
    private String supSignTime;
    /**
     * rwdId shares its name and type with the rwdId of NoFlowWxRwdVo, but nothing in these classes
     * links the two or checks that they match. id is a separate String that is set independently.
     */
    private String rwdId;
    private String id;

    public String getConsReply() {
        return consReply;
    }

    public void setConsReply(String consReply) {
        this.consReply = consReply;
    }

    public String getConsSigner() {
        return consSigner;
    }

    public void setConsSigner(String consSigner) {
        this.consSigner = consSigner;
    }

    public String getConsSignerSign() {
        return consSignerSign;
    }

    public void setConsSignerSign(String consSignerSign) {
        this.consSignerSign = consSignerSign;
    }

    public String getConsSignTime() {
        return consSignTime;
    }

    public void setConsSignTime(String consSignTime) {
        this.consSignTime = consSignTime;
    }

    public String getFinishReply() {
        return finishReply;
    }

    public void setFinishReply(String finishReply) {
        this.finishReply = finishReply;
    }

    public String getFinishUser() {
        return finishUser;
    }

    public void setFinishUser(String finishUser) {
        this.finishUser = finishUser;
    }

    public String getFinishUserSign() {
        return finishUserSign;
    }

    public void setFinishUserSign(String finishUserSign) {
        this.finishUserSign = finishUserSign;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public void setFinishTime(String finishTime) {
        this.finishTime = finishTime;
    }

    public String getSupReply() {
        return supReply;
    }

    public void setSupReply(String supReply) {
        this.supReply = supReply;
    }

    public String getSupSigner() {
        return supSigner;
    }

    public void setSupSigner(String supSigner) {
        this.supSigner = supSigner;
    }

    public String getSupSignerSign() {
        return supSignerSign;
    }

    public void setSupSignerSign(String supSignerSign) {
        this.supSignerSign = supSignerSign;
    }

    public String getSupSignTime() {
        return supSignTime;
    }

    public void setSupSignTime(String supSignTime) {
        this.supSignTime = supSignTime;
    }

    public String getRwdId() {
        return rwdId;
    }

    public void setRwdId(String rwdId) {
        this.rwdId = rwdId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
