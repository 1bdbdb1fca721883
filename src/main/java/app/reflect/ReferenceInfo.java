/*
 * Immutable value describing a callable reference by receiver, owner class, name, signature, arity
 * and flags. The constructor splits the flags argument, keeping bit 0 as the top-level marker and
 * the higher bits as flags. equals and hashCode read the same seven fields, so equal instances
 * hash alike. getOwner turns the owner class into a package or class container according to that
 * marker, and a null owner gives null.
 */
package app.reflect;

import java.io.Serializable;

@meta.SinceVersion(version = "1.4")
public class ReferenceInfo implements ConfigUtil, Serializable {
    public final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;
    private final boolean isTopLevel;
    private final int arity;
    private final int flags;

    /**
     * Passes CacheStore.NO_RECEIVER as the receiver, so unbound references share that receiver
     * value in equals and hashCode.
     */
    public ReferenceInfo(int arity, Class owner, String name, String signature, int flags) {
        this(arity, CacheStore.NO_RECEIVER, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ReferenceInfo)) {
            return false;
        } else {
            ReferenceInfo that = (ReferenceInfo)other;
            if (this.isTopLevel != that.isTopLevel) {
                return false;
            } else if (this.arity != that.arity) {
                return false;
            } else if (this.flags != that.flags) {
                return false;
            } else if (!RewardAdView.areEqual(this.receiver, that.receiver)) {
                return false;
            } else if (!RewardAdView.areEqual(this.owner, that.owner)) {
                return false;
            } else {
                // name and signature must be non-null: they are dereferenced without checks here
                // and in hashCode.
                return !this.name.equals(that.name) ? false : this.signature.equals(that.signature);
            }
        }
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    public reflection.DeclarationContainer getOwner() {
        Class ownerClass = this.owner;
        if (ownerClass == null) {
            return null;
        } else {
            return this.isTopLevel ? ReflectionSupport.packageOf(ownerClass) : ReflectionSupport.classOf(ownerClass);
        }
    }

    @Override
    public int hashCode() {
        Object receiverValue = this.receiver;
        int ownerHash = 0;
        int receiverHash;
        if (receiverValue != null) {
            receiverHash = receiverValue.hashCode();
        } else {
            receiverHash = 0;
        }

        Class ownerClass = this.owner;
        if (ownerClass != null) {
            ownerHash = ownerClass.hashCode();
        }

        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and a null
        // receiver or owner counts as 0. With receiver hash 1 and owner hash 2 the first step is 1
        // * 31 + 2 = 33, and overflow simply wraps.
        return (((((receiverHash * 31 + ownerHash) * 31 + this.name.hashCode()) * 31 + this.signature.hashCode()) * 31 + (this.isTopLevel ? 1231 : 1237)) * 31 + this.arity) * 31 + this.flags;
    }

    @Override
    public String toString() {
        return ReflectionSupport.renderReference(this);
    }

    public ReferenceInfo(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        boolean topLevel;
        // Only bit 0 marks top-level: flags 5 (binary 101) gives topLevel true and stored flags 2,
        // while flags 4 gives false and also 2.
        if ((flags & 1) == 1) {
            topLevel = true;
        } else {
            topLevel = false;
        }

        this.isTopLevel = topLevel;
        this.arity = arity;
        // The arithmetic shift keeps the sign, so flags -1 is stored as -1 and also sets topLevel.
        this.flags = flags >> 1;
    }
}
