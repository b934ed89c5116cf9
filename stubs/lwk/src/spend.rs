//! Stand-in for the native `lwk` library: spend exports.
//! Building, signing and finalizing transactions in the plain model (explicit outputs, HMAC
//! signatures), issuances, liquidex proposals, and the stand-in's own PSET format.

use crate::ffi::*;
use crate::address::{Address, Network, Script};
use crate::tx::{pubkey_of, sign_hash, verify_sig, AssetIssuance, ConfidentialValue, OutPoint, SecretKey,
                Transaction, TxIn, TxOut, Txid};
use crate::object;
use crate::chain::json_str;
use crate::wallet::{descriptor_script, Signer, Wollet, WolletState};
use std::collections::BTreeMap;
use std::sync::{Arc, Mutex};

// ---- the PSET model ----

/// The key that owns an input: its public key, the wallet's fingerprint and the derivation path.
#[derive(Clone, Debug, PartialEq)]
pub struct KeyOrigin { pub pubkey: [u8; 33], pub fingerprint: String, pub path: Vec<u32> }

#[derive(Clone, Debug, PartialEq)]
pub struct PsetSig { pub origin: KeyOrigin, pub sig: Vec<u8> }

pub const SIGHASH_ALL: u32 = 1;
pub const SIGHASH_SINGLE_ACP: u32 = 0x83;

#[derive(Clone, Debug, PartialEq)]
pub struct PsetIn { pub prev: TxOut, pub owner: Option<KeyOrigin>, pub sighash: u32, pub sigs: Vec<PsetSig> }

/// An unsigned transaction plus, per input, the output it spends, its owner and signatures.
#[derive(Clone, Debug, PartialEq)]
pub struct Pset { pub tx: Transaction, pub inputs: Vec<PsetIn> }

const MAGIC: &[u8] = b"pset\xff";

fn outs_tx(outputs: Vec<TxOut>) -> Transaction {
    Transaction { version: 0, inputs: vec![], outputs, locktime: 0 }
}

fn write_origin(w: &mut Writer, o: &KeyOrigin) {
    w.bytes(&o.pubkey);
    w.string(&o.fingerprint);
    w.seq(&o.path, |w, s| w.u32(*s));
}

fn read_origin(r: &mut Reader) -> Res<KeyOrigin> {
    let pk = r.bytes()?;
    let pubkey = pk.try_into().map_err(|_| LwkError::Generic("invalid PSET: bad public key".into()))?;
    Ok(KeyOrigin { pubkey, fingerprint: r.string()?, path: r.seq(|r| r.u32())? })
}

impl Pset {
    pub fn serialize(&self) -> Vec<u8> {
        let mut w = Writer::new();
        w.0.extend_from_slice(MAGIC);
        w.bytes(&self.tx.serialize());
        w.bytes(&outs_tx(self.inputs.iter().map(|i| i.prev.clone()).collect()).serialize());
        w.seq(&self.inputs, |w, i| {
            w.opt(i.owner.as_ref(), write_origin);
            w.u32(i.sighash);
            w.seq(&i.sigs, |w, s| { write_origin(w, &s.origin); w.bytes(&s.sig) });
        });
        w.0
    }
    pub fn deserialize(b: &[u8]) -> Res<Pset> {
        if !b.starts_with(MAGIC) {
            return err("invalid PSET: bad magic");
        }
        let mut r = Reader::new(b[MAGIC.len()..].to_vec());
        let tx = Transaction::deserialize(&r.bytes()?)?;
        let prevs = Transaction::deserialize(&r.bytes()?)?.outputs;
        let metas = r.seq(|r| {
            let owner = r.opt(read_origin)?;
            let sighash = r.u32()?;
            let sigs = r.seq(|r| Ok(PsetSig { origin: read_origin(r)?, sig: r.bytes()? }))?;
            Ok((owner, sighash, sigs))
        })?;
        if r.p != r.b.len() || prevs.len() != tx.inputs.len() || metas.len() != tx.inputs.len() {
            return err("invalid PSET: inconsistent input data");
        }
        let inputs = prevs.into_iter().zip(metas)
            .map(|(prev, (owner, sighash, sigs))| PsetIn { prev, owner, sighash, sigs }).collect();
        Ok(Pset { tx, inputs })
    }
    pub fn to_base64(&self) -> String {
        base64_encode(&self.serialize())
    }
    pub fn from_base64(s: &str) -> Res<Pset> {
        Pset::deserialize(&base64_decode(s.trim())?)
    }

    /// What input `i`'s signature commits to: the whole unsigned transaction (SIGHASH_ALL), or only
    /// this input and the output of the same index (SINGLE|ANYONECANPAY), plus the spent output.
    pub fn sighash(&self, i: usize) -> [u8; 32] {
        let inp = &self.inputs[i];
        let mut d = Vec::new();
        if inp.sighash == SIGHASH_SINGLE_ACP {
            let t = Transaction { version: self.tx.version, inputs: vec![self.tx.inputs[i].clone()],
                                  outputs: self.tx.outputs.get(i).cloned().into_iter().collect(), locktime: 0 };
            d.extend(t.serialize_no_witness());
        } else {
            d.extend(self.tx.serialize_no_witness());
            d.extend((i as u32).to_le_bytes());
        }
        d.extend(outs_tx(vec![inp.prev.clone()]).serialize_no_witness());
        d.extend(inp.sighash.to_le_bytes());
        sha256d(&d)
    }

    /// Adds the signature `sign` gives for an input's owner and sighash, to each input that does not
    /// have its owner's signature yet; one that does not verify is refused.
    pub fn sign_inputs(&mut self, sign: impl Fn(&KeyOrigin, &[u8; 32]) -> Option<Vec<u8>>) -> Res<()> {
        for i in 0..self.inputs.len() {
            let owner = match &self.inputs[i].owner {
                Some(o) if !self.inputs[i].sigs.iter().any(|s| s.origin.pubkey == o.pubkey) => o.clone(),
                _ => continue,
            };
            let h = self.sighash(i);
            if let Some(sig) = sign(&owner, &h) {
                if !verify_sig(&owner.pubkey, &h, &sig) {
                    return err(format!("the signature for input {} does not verify", i));
                }
                self.inputs[i].sigs.push(PsetSig { origin: owner, sig });
            }
        }
        Ok(())
    }

    /// Turns each input's valid signature into its witness (signature, public key); an input with
    /// none is an error.
    pub fn finalize(&mut self) -> Res<()> {
        for i in 0..self.inputs.len() {
            if !self.tx.inputs[i].witness.is_empty() {
                continue;
            }
            let h = self.sighash(i);
            let s = self.inputs[i].sigs.iter().find(|s| verify_sig(&s.origin.pubkey, &h, &s.sig))
                .ok_or_else(|| LwkError::Generic(format!("input {} is missing a signature", i)))?;
            self.tx.inputs[i].witness = vec![s.sig.clone(), s.origin.pubkey.to_vec()];
        }
        Ok(())
    }

    pub fn extract_tx(&self) -> Res<Transaction> {
        match self.tx.inputs.iter().position(|i| i.witness.is_empty()) {
            Some(i) => err(format!("the PSET is not finalized: input {} has no witness", i)),
            None => Ok(self.tx.clone()),
        }
    }
}

const B64: &[u8] = b"ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";

pub fn base64_encode(b: &[u8]) -> String {
    let mut s = String::new();
    for c in b.chunks(3) {
        let n = c.iter().enumerate().fold(0u32, |n, (i, &x)| n | (x as u32) << (16 - 8 * i));
        for i in 0..4 {
            s.push(if i <= c.len() { B64[(n >> (18 - 6 * i) & 63) as usize] as char } else { '=' });
        }
    }
    s
}

pub fn base64_decode(s: &str) -> Res<Vec<u8>> {
    let s = s.trim_end_matches('=');
    let mut out = Vec::new();
    let (mut acc, mut bits) = (0u32, 0);
    for c in s.bytes() {
        let v = B64.iter().position(|&x| x == c)
            .ok_or_else(|| LwkError::Generic(format!("invalid base64 character: {}", c as char)))?;
        acc = acc << 6 | v as u32;
        bits += 6;
        if bits >= 8 {
            bits -= 8;
            out.push((acc >> bits) as u8);
        }
    }
    Ok(out)
}

// ---- assets ----

pub struct Contract { pub domain: String, pub issuer_pubkey: String, pub name: String, pub precision: u8,
                      pub ticker: String, pub version: u8 }

impl Contract {
    /// The contract as JSON with its keys sorted, the text its hash is taken of.
    pub fn json(&self) -> String {
        format!("{{\"entity\":{{\"domain\":{}}},\"issuer_pubkey\":{},\"name\":{},\"precision\":{},\"ticker\":{},\"version\":{}}}",
                json_str(&self.domain), json_str(&self.issuer_pubkey), json_str(&self.name), self.precision,
                json_str(&self.ticker), self.version)
    }
    pub fn hash(&self) -> [u8; 32] {
        sha256(self.json().as_bytes())
    }
}

/// The entropy of an issuance spending `prev` with the given contract hash.
pub fn issuance_entropy(prev: &OutPoint, contract_hash: &[u8; 32]) -> [u8; 32] {
    let mut o = prev.txid.to_vec();
    o.extend(prev.vout.to_le_bytes());
    let mut d = sha256d(&o).to_vec();
    d.extend(contract_hash);
    sha256(&d)
}

/// The asset id: SHA-256 of the entropy and a tag byte 0 (as the regtest chain counts it).
pub fn asset_from_entropy(entropy: &[u8; 32]) -> [u8; 32] {
    let mut d = entropy.to_vec();
    d.push(0);
    sha256(&d)
}

/// The reissuance token's id: tag 1 for an explicit issuance, 2 for a confidential one.
pub fn token_from_entropy(entropy: &[u8; 32], confidential: bool) -> [u8; 32] {
    let mut d = entropy.to_vec();
    d.push(if confidential { 2 } else { 1 });
    sha256(&d)
}

/// The entropy behind an input's issuance: computed for a new one, carried for a reissuance.
fn input_entropy(txin: &TxIn) -> Option<[u8; 32]> {
    let iss = txin.issuance.as_ref()?;
    Some(if iss.blinding_nonce == [0; 32] { issuance_entropy(&txin.previous_output, &iss.entropy) } else { iss.entropy })
}

/// Issuance details of one input, as `Issuance` shows them.
#[derive(Clone, Debug, Default)]
pub struct IssuanceInfo { pub asset: Option<[u8; 32]>, pub token: Option<[u8; 32]>, pub prev: Option<OutPoint>,
                          pub asset_sats: Option<u64>, pub token_sats: Option<u64>, pub is_issuance: bool,
                          pub is_reissuance: bool, pub is_confidential: bool }

fn explicit_or_none(v: &ConfidentialValue) -> Option<u64> {
    match v { ConfidentialValue::Explicit(x) => Some(*x), _ => None }
}

pub fn issuance_info(txin: &TxIn) -> IssuanceInfo {
    let (iss, e) = match (&txin.issuance, input_entropy(txin)) {
        (Some(i), Some(e)) => (i, e),
        _ => return IssuanceInfo::default(),
    };
    let reissue = iss.blinding_nonce != [0; 32];
    let conf = matches!(iss.amount, ConfidentialValue::Commitment(_)) || matches!(iss.inflation_keys, ConfidentialValue::Commitment(_));
    IssuanceInfo {
        asset: Some(asset_from_entropy(&e)),
        token: Some(token_from_entropy(&e, conf)),
        prev: Some(txin.previous_output),
        asset_sats: explicit_or_none(&iss.amount),
        token_sats: explicit_or_none(&iss.inflation_keys),
        is_issuance: !reissue,
        is_reissuance: reissue,
        is_confidential: conf,
    }
}

// ---- what the builder needs from a wallet ----

#[derive(Clone, Debug)]
pub struct WalletUtxo { pub outpoint: OutPoint, pub txout: TxOut, pub origin: Option<KeyOrigin> }

/// A wallet as the builder and the PSET reads see it (filled from wallet.rs's Wollet).
pub struct View {
    pub network: Network,
    pub utxos: Vec<WalletUtxo>,
    pub txs: Vec<Transaction>,
    pub change: Address,
    pub receive: Address,
    /// The owner of a script, if the wallet has it.
    pub owner: Box<dyn Fn(&[u8]) -> Option<KeyOrigin>>,
}

/// An output another builder can spend, with its owner when known.
#[derive(Clone, Debug)]
pub struct ExternalUtxo { pub utxo: WalletUtxo }

impl ExternalUtxo {
    pub fn from_utxo(u: WalletUtxo) -> Res<ExternalUtxo> {
        if u.txout.explicit_asset().is_none() || u.txout.explicit_value().is_none() {
            return err("cannot unblind a confidential output in the stand-in");
        }
        Ok(ExternalUtxo { utxo: u })
    }
}

// ---- the transaction builder ----

struct Issue { asset_sats: u64, asset_to: Option<Address>, token_sats: u64, token_to: Option<Address>, contract: Option<Arc<Contract>> }
struct Reissue { asset: [u8; 32], sats: u64, to: Option<Address>, tx: Option<Arc<Transaction>> }

pub struct Builder {
    network: Network,
    outs: Vec<TxOut>,
    drain_wallet: bool,
    drain_to: Option<Address>,
    fee_rate: f32,
    wallet_utxos: Option<Vec<OutPoint>>,
    external: Vec<ExternalUtxo>,
    issue: Option<Issue>,
    reissue: Option<Reissue>,
    liquidex_make: Option<(OutPoint, Address, u64, [u8; 32])>,
    proposals: Vec<Pset>,
    input_rangeproofs: bool,
}

const DEFAULT_FEE_RATE: f32 = 100.0;

fn out_to(a: &Address, asset: [u8; 32], value: u64) -> TxOut {
    let mut o = TxOut::explicit(a.script.0.clone(), asset, value);
    // the receiver's blinding key rides in the nonce field, so the address can be shown again
    o.nonce = a.blinding_pubkey;
    o
}

fn asset_arg(s: &str) -> Res<[u8; 32]> {
    from_hex_rev32(s).map_err(|_| LwkError::Generic(format!("invalid asset id (64 hex characters expected): {}", s)))
}

fn insufficient(asset: &[u8; 32], need: u64, have: u64) -> LwkError {
    LwkError::Generic(format!("insufficient funds: {} of asset {} needed, {} available", need, to_hex_rev(asset), have))
}

impl Builder {
    pub fn new(network: Network) -> Builder {
        Builder { network, outs: vec![], drain_wallet: false, drain_to: None, fee_rate: DEFAULT_FEE_RATE,
                  wallet_utxos: None, external: vec![], issue: None, reissue: None, liquidex_make: None,
                  proposals: vec![], input_rangeproofs: false }
    }

    fn describe(&self) -> String {
        let outs: Vec<String> = self.outs.iter()
            .map(|o| format!("{} {} to {}", o.explicit_value().unwrap_or(0), to_hex_rev(&o.explicit_asset().unwrap_or([0; 32])), to_hex(&o.script_pubkey)))
            .collect();
        format!("TxBuilder {{ network: {:?}, recipients: [{}], fee_rate: {}, drain_wallet: {}, drain_to: {}, wallet_utxos: {}, external_utxos: {}, issuance: {}, reissuance: {}, liquidex_make: {}, liquidex_take: {}, input_rangeproofs: {} }}",
                self.network.kind, outs.join(", "), self.fee_rate, self.drain_wallet,
                self.drain_to.as_ref().map_or("none".to_string(), |a| a.to_string()),
                self.wallet_utxos.as_ref().map_or("all".to_string(), |u| u.iter().map(|o| o.to_string()).collect::<Vec<_>>().join(",")),
                self.external.len(), self.issue.is_some(), self.reissue.is_some(), self.liquidex_make.is_some(),
                self.proposals.len(), self.input_rangeproofs)
    }

    fn fee_for(&self, tx: &Transaction) -> u64 {
        let mut t = tx.clone();
        for i in t.inputs.iter_mut() {
            i.witness = vec![vec![0; 32], vec![0; 33]];
        }
        t.outputs.push(TxOut::explicit(vec![], self.network.policy_asset, 0));
        (t.discount_vsize() as f64 * self.fee_rate as f64 / 1000.0).ceil() as u64
    }

    /// The liquidex proposal: the maker's output for the asked amount, paid by one of its utxos,
    /// signed later with SINGLE|ANYONECANPAY so a taker can complete it.
    fn build_proposal(&self, v: &View, utxo: &OutPoint, to: &Address, amount: u64, asset: [u8; 32]) -> Res<Pset> {
        let u = v.utxos.iter().find(|u| u.outpoint == *utxo)
            .ok_or_else(|| LwkError::Generic(format!("{} is not an unspent output of the wallet", utxo)))?;
        let tx = Transaction { version: 2, inputs: vec![TxIn::new(*utxo)], outputs: vec![out_to(to, asset, amount)], locktime: 0 };
        Ok(Pset { tx, inputs: vec![PsetIn { prev: u.txout.clone(), owner: u.origin.clone(), sighash: SIGHASH_SINGLE_ACP, sigs: vec![] }] })
    }

    pub fn finish(&self, v: &View) -> Res<Pset> {
        if let Some((utxo, to, amount, asset)) = &self.liquidex_make {
            return self.build_proposal(v, utxo, to, *amount, *asset);
        }
        let policy = self.network.policy_asset;
        let mut ins: Vec<(OutPoint, PsetIn)> = vec![];
        let mut outs: Vec<TxOut> = vec![];
        // taken proposals keep input i paired with output i
        for p in &self.proposals {
            for (i, pin) in p.inputs.iter().enumerate() {
                ins.push((p.tx.inputs[i].previous_output, pin.clone()));
                outs.extend(p.tx.outputs.get(i).cloned());
            }
        }
        for e in &self.external {
            ins.push((e.utxo.outpoint, PsetIn { prev: e.utxo.txout.clone(), owner: e.utxo.origin.clone(), sighash: SIGHASH_ALL, sigs: vec![] }));
        }
        outs.extend(self.outs.iter().cloned());
        // issued amounts appear from nothing; their ids are set once input 0 is known
        let mut issued: Vec<(usize, bool)> = vec![];
        if let Some(is) = &self.issue {
            if is.asset_sats > 0 {
                issued.push((outs.len(), false));
                outs.push(out_to(is.asset_to.as_ref().unwrap_or(&v.receive), [0; 32], is.asset_sats));
            }
            if is.token_sats > 0 {
                issued.push((outs.len(), true));
                outs.push(out_to(is.token_to.as_ref().unwrap_or(&v.receive), [0; 32], is.token_sats));
            }
        }
        let mut reissue_entropy = None;
        let mut forced: Vec<OutPoint> = vec![];
        if let Some(r) = &self.reissue {
            let mut txs: Vec<&Transaction> = v.txs.iter().collect();
            if let Some(t) = &r.tx { txs.insert(0, t) }
            let e = txs.iter().flat_map(|t| t.inputs.iter())
                .filter(|i| i.issuance.as_ref().map_or(false, |x| x.blinding_nonce == [0; 32]))
                .filter_map(input_entropy).find(|e| asset_from_entropy(e) == r.asset)
                .ok_or_else(|| LwkError::Generic(format!("no issuance found for asset {}", to_hex_rev(&r.asset))))?;
            let token = token_from_entropy(&e, false);
            let t = v.utxos.iter().filter(|u| self.wallet_utxos.as_ref().map_or(true, |w| w.contains(&u.outpoint)))
                .find(|u| u.txout.explicit_asset() == Some(token))
                .ok_or_else(|| LwkError::Generic(format!("the wallet holds no reissuance token {} for asset {}", to_hex_rev(&token), to_hex_rev(&r.asset))))?;
            forced.push(t.outpoint);
            reissue_entropy = Some((e, t.outpoint, token));
            outs.push(out_to(r.to.as_ref().unwrap_or(&v.receive), r.asset, r.sats));
        }
        // what each asset needs from the wallet
        let mut need: BTreeMap<[u8; 32], i128> = BTreeMap::new();
        for (k, o) in outs.iter().enumerate() {
            if issued.iter().any(|(j, _)| *j == k) { continue }
            *need.entry(o.explicit_asset().unwrap_or([0; 32])).or_default() += o.explicit_value().unwrap_or(0) as i128;
        }
        if let Some(r) = &self.reissue {
            *need.entry(r.asset).or_default() -= r.sats as i128;
        }
        for (_, p) in &ins {
            *need.entry(p.prev.explicit_asset().unwrap_or([0; 32])).or_default() -= p.prev.explicit_value().unwrap_or(0) as i128;
        }
        let mut cands: Vec<&WalletUtxo> = v.utxos.iter()
            .filter(|u| self.wallet_utxos.as_ref().map_or(true, |w| w.contains(&u.outpoint)))
            .filter(|u| !ins.iter().any(|(o, _)| *o == u.outpoint))
            .collect();
        cands.sort_by_key(|u| std::cmp::Reverse(u.txout.explicit_value().unwrap_or(0)));
        let take = |ins: &mut Vec<(OutPoint, PsetIn)>, u: &WalletUtxo| {
            ins.push((u.outpoint, PsetIn { prev: u.txout.clone(), owner: u.origin.clone(), sighash: SIGHASH_ALL, sigs: vec![] }));
        };
        // other assets first: enough utxos of each, the rest back as change
        let mut assets: Vec<[u8; 32]> = need.keys().cloned().filter(|a| *a != policy).collect();
        for f in &forced {
            let a = v.utxos.iter().find(|u| u.outpoint == *f).unwrap().txout.explicit_asset().unwrap();
            if !assets.contains(&a) { assets.push(a) }
        }
        for a in assets {
            let mut have: i128 = 0;
            let n = need.get(&a).cloned().unwrap_or(0);
            for u in cands.iter().filter(|u| u.txout.explicit_asset() == Some(a)) {
                if have >= n && !forced.contains(&u.outpoint) { continue }
                have += u.txout.explicit_value().unwrap_or(0) as i128;
                take(&mut ins, u);
            }
            if have < n {
                return Err(insufficient(&a, n as u64, have as u64));
            }
            if have > n {
                outs.push(out_to(&v.change, a, (have - n) as u64));
            }
        }
        // then L-BTC, with the fee for the transaction's size
        let n = need.get(&policy).cloned().unwrap_or(0);
        let pol: Vec<&&WalletUtxo> = cands.iter().filter(|u| u.txout.explicit_asset() == Some(policy)).collect();
        let total: i128 = pol.iter().map(|u| u.txout.explicit_value().unwrap_or(0) as i128).sum();
        let mk = |ins: &Vec<(OutPoint, PsetIn)>, outs: &Vec<TxOut>| Transaction {
            version: 2, inputs: ins.iter().map(|(o, _)| TxIn::new(*o)).collect(), outputs: outs.clone(), locktime: 0 };
        let drain = if self.drain_wallet { Some(&v.change) } else { self.drain_to.as_ref() };
        let fee;
        if let Some(to) = drain {
            pol.iter().for_each(|u| take(&mut ins, u));
            outs.push(out_to(to, policy, 0));
            fee = self.fee_for(&mk(&ins, &outs));
            let rest = total - n - fee as i128;
            if rest <= 0 {
                return Err(insufficient(&policy, (n + fee as i128) as u64, total as u64));
            }
            outs.last_mut().unwrap().value = ConfidentialValue::Explicit(rest as u64);
        } else {
            let mut have: i128 = 0;
            let mut it = pol.iter();
            outs.push(out_to(&v.change, policy, 0));
            loop {
                let f = self.fee_for(&mk(&ins, &outs)) as i128;
                if have >= n + f && !ins.is_empty() {
                    fee = f as u64;
                    break;
                }
                match it.next() {
                    Some(u) => { have += u.txout.explicit_value().unwrap_or(0) as i128; take(&mut ins, u) }
                    None => return Err(insufficient(&policy, (n + f) as u64, have.max(0) as u64)),
                }
            }
            let change = have - n - fee as i128;
            if change > 0 {
                outs.last_mut().unwrap().value = ConfidentialValue::Explicit(change as u64);
            } else {
                outs.pop();
            }
        }
        outs.push(TxOut::explicit(vec![], policy, fee));
        let mut tx = mk(&ins, &outs);
        if let Some(is) = &self.issue {
            let ch = is.contract.as_ref().map_or([0; 32], |c| c.hash());
            let e = issuance_entropy(&tx.inputs[0].previous_output, &ch);
            tx.inputs[0].issuance = Some(AssetIssuance {
                blinding_nonce: [0; 32], entropy: ch,
                amount: if is.asset_sats > 0 { ConfidentialValue::Explicit(is.asset_sats) } else { ConfidentialValue::Null },
                inflation_keys: if is.token_sats > 0 { ConfidentialValue::Explicit(is.token_sats) } else { ConfidentialValue::Null },
                amount_rangeproof: vec![], inflation_keys_rangeproof: vec![] });
            for (k, token) in &issued {
                tx.outputs[*k].asset = crate::tx::Confidential32::Explicit(if *token { token_from_entropy(&e, false) } else { asset_from_entropy(&e) });
            }
        }
        if let (Some((e, op, token)), Some(r)) = (reissue_entropy, &self.reissue) {
            let i = tx.inputs.iter().position(|i| i.previous_output == op).unwrap();
            if tx.inputs[i].issuance.is_some() {
                return err("one transaction cannot both issue and reissue on the same input");
            }
            tx.inputs[i].issuance = Some(AssetIssuance {
                blinding_nonce: token, entropy: e, amount: ConfidentialValue::Explicit(r.sats),
                inflation_keys: ConfidentialValue::Null, amount_rangeproof: vec![], inflation_keys_rangeproof: vec![] });
        }
        Ok(Pset { tx, inputs: ins.into_iter().map(|(_, p)| p).collect() })
    }
}

// ---- what a PSET does for a wallet ----

#[derive(Clone, Debug)]
pub struct RecipientInfo { pub address: Option<Address>, pub asset: Option<[u8; 32]>, pub value: Option<u64>, pub vout: u32 }

/// Per input: the signatures it has and the ones its owner still owes, public key (hex) to key
/// origin ("[fingerprint]path").
pub struct SigInfo { pub has: BTreeMap<String, String>, pub missing: BTreeMap<String, String> }

pub struct Balance { pub fee: u64, pub balances: BTreeMap<[u8; 32], i64>, pub recipients: Vec<RecipientInfo> }

pub struct Details { pub balance: Arc<Balance>, pub sigs: Vec<Arc<SigInfo>>, pub issuances: Vec<Arc<IssuanceInfo>> }

fn origin_str(o: &KeyOrigin) -> String {
    let steps: Vec<String> = o.path.iter().map(|s| if *s >= 1 << 31 { format!("{}h", s & !(1 << 31)) } else { s.to_string() }).collect();
    format!("[{}]m/{}", o.fingerprint, steps.join("/"))
}

pub fn pset_details(v: &View, p: &Pset) -> Details {
    let mut balances: BTreeMap<[u8; 32], i64> = BTreeMap::new();
    for i in &p.inputs {
        if (v.owner)(&i.prev.script_pubkey).is_some() {
            if let (Some(a), Some(x)) = (i.prev.explicit_asset(), i.prev.explicit_value()) {
                *balances.entry(a).or_default() -= x as i64;
            }
        }
    }
    let mut recipients = vec![];
    for (k, o) in p.tx.outputs.iter().enumerate() {
        if o.is_fee() {
            continue;
        }
        if (v.owner)(&o.script_pubkey).is_some() {
            if let (Some(a), Some(x)) = (o.explicit_asset(), o.explicit_value()) {
                *balances.entry(a).or_default() += x as i64;
            }
        } else {
            recipients.push(RecipientInfo { address: Address::from_script(&Script(o.script_pubkey.clone()), o.nonce, v.network.kind),
                                            asset: o.explicit_asset(), value: o.explicit_value(), vout: k as u32 });
        }
    }
    let fee = p.tx.fee(&v.network.policy_asset);
    let sigs = p.inputs.iter().map(|i| {
        let has: BTreeMap<String, String> = i.sigs.iter().map(|s| (to_hex(&s.origin.pubkey), origin_str(&s.origin))).collect();
        let missing = i.owner.iter().filter(|o| !has.contains_key(&to_hex(&o.pubkey)))
            .map(|o| (to_hex(&o.pubkey), origin_str(o))).collect();
        Arc::new(SigInfo { has, missing })
    }).collect();
    let issuances = p.tx.inputs.iter().map(|i| Arc::new(issuance_info(i))).collect();
    Details { balance: Arc::new(Balance { fee, balances, recipients }), sigs, issuances }
}

fn fingerprints(d: &Details, missing: bool) -> Vec<String> {
    let mut v: Vec<String> = vec![];
    for s in &d.sigs {
        for o in (if missing { &s.missing } else { &s.has }).values() {
            let fp = o[1..o.find(']').unwrap_or(1)].to_string();
            if !v.contains(&fp) { v.push(fp) }
        }
    }
    v
}

/// The wallet's inputs of a PSET, as utxos another builder can spend.
pub fn extract_wallet_utxos(v: &View, p: &Pset) -> Res<Vec<ExternalUtxo>> {
    p.tx.inputs.iter().zip(&p.inputs)
        .filter_map(|(t, i)| (v.owner)(&i.prev.script_pubkey)
            .map(|o| WalletUtxo { outpoint: t.previous_output, txout: i.prev.clone(), origin: Some(o) }))
        .map(ExternalUtxo::from_utxo).collect()
}

/// The wallet's unspent outputs whose address has `key`'s public key as blinding key.
pub fn unblind_utxos_with(w: &Wollet, v: &View, key: &SecretKey) -> Res<Vec<ExternalUtxo>> {
    let pk = pubkey_of(&key.0);
    let mut st = w.state();
    v.utxos.iter().filter(|u| st.script_owner(&u.txout.script_pubkey)
            .map_or(false, |(c, i)| descriptor_script(&st.descriptor, c, i).2 == pk))
        .cloned().map(ExternalUtxo::from_utxo).collect()
}

/// The wallet turns the signatures of a PSET into witnesses.
pub fn finalize(p: &Pset) -> Res<Pset> {
    let mut p = p.clone();
    p.finalize()?;
    Ok(p)
}

// ---- exports ----

fn opt_id(w: &mut Writer, a: Option<[u8; 32]>) {
    w.opt(a, |w, a| w.string(&to_hex_rev(&a)))
}

fn opt_addr(r: &mut Reader) -> Res<Option<Address>> {
    r.opt(|r| Ok((*take::<Address>(r.u64()?)).clone()))
}

fn builder(h: u64) -> Arc<Mutex<Builder>> {
    take::<Mutex<Builder>>(h)
}

/// Runs `f` on the builder behind `h`.
fn with_builder(st: &mut RustCallStatus, h: u64, f: impl FnOnce(&mut Builder) -> Res<()>) {
    call(st, || f(&mut builder(h).lock().unwrap()))
}

object!(uniffi_lwk_fn_clone_amp0pset, uniffi_lwk_fn_free_amp0pset, Amp0Pset);

pub struct Amp0Pset { pub pset: Pset, pub nonces: Vec<String> }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0pset_blinding_nonces(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(&take::<Amp0Pset>(ptr).nonces, |w, n| w.string(n)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_amp0pset_pset(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<Amp0Pset>(ptr).pset.clone())))
}

object!(uniffi_lwk_fn_clone_contract, uniffi_lwk_fn_free_contract, Contract);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_contract_new(domain: RustBuffer, issuerPubkey: RustBuffer, name: RustBuffer, precision: i8, ticker: RustBuffer, version: i8, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Contract { domain: domain.into_string(), issuer_pubkey: issuerPubkey.into_string(), name: name.into_string(),
                                      precision: precision as u8, ticker: ticker.into_string(), version: version as u8 })))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_contract_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Contract>(ptr).json())))
}

object!(uniffi_lwk_fn_clone_externalutxo, uniffi_lwk_fn_free_externalutxo, ExternalUtxo);

object!(uniffi_lwk_fn_clone_issuance, uniffi_lwk_fn_free_issuance, IssuanceInfo);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_asset(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| opt_id(w, take::<IssuanceInfo>(ptr).asset))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_asset_satoshi(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<IssuanceInfo>(ptr).asset_sats, |w, v| w.u64(v)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_is_confidential(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<IssuanceInfo>(ptr).is_confidential as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_is_issuance(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<IssuanceInfo>(ptr).is_issuance as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_is_null(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || { let i = take::<IssuanceInfo>(ptr); Ok((!i.is_issuance && !i.is_reissuance) as i8) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_is_reissuance(ptr: u64, st: &mut RustCallStatus) -> i8 {
    call(st, || Ok(take::<IssuanceInfo>(ptr).is_reissuance as i8))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_prev_txid(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<IssuanceInfo>(ptr).prev, |w, p| w.u64(new_obj(Txid(p.txid)))))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_prev_vout(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<IssuanceInfo>(ptr).prev, |w, p| w.u32(p.vout)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_token(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| opt_id(w, take::<IssuanceInfo>(ptr).token))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_issuance_token_satoshi(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<IssuanceInfo>(ptr).token_sats, |w, v| w.u64(v)))))
}

object!(uniffi_lwk_fn_clone_pset, uniffi_lwk_fn_free_pset, Pset);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_pset_new(base64: RustBuffer, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Pset::from_base64(&base64.into_string())?)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_extract_tx(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(take::<Pset>(ptr).extract_tx()?)))
}

/// A PSET input as PsetInput reads it.
pub struct PsetInputObj { pub txin: TxIn, pub meta: PsetIn }

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_inputs(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let p = take::<Pset>(ptr);
        Ok(write_buf(|w| w.seq(p.tx.inputs.iter().zip(&p.inputs),
                               |w, (t, m)| w.u64(new_obj(PsetInputObj { txin: t.clone(), meta: m.clone() })))))
    })
}

pub struct PsetOutputObj(pub TxOut);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_outputs(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let p = take::<Pset>(ptr);
        Ok(write_buf(|w| w.seq(&p.tx.outputs, |w, o| w.u64(new_obj(PsetOutputObj(o.clone()))))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_pset_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&take::<Pset>(ptr).to_base64())))
}

object!(uniffi_lwk_fn_clone_psetbalance, uniffi_lwk_fn_free_psetbalance, Balance);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetbalance_balances(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(&take::<Balance>(ptr).balances, |w, (a, v)| { w.string(&to_hex_rev(a)); w.u64(*v as u64) }))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetbalance_fee(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(take::<Balance>(ptr).fee))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetbalance_recipients(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(&take::<Balance>(ptr).recipients, |w, r| w.u64(new_obj(r.clone()))))))
}

object!(uniffi_lwk_fn_clone_psetdetails, uniffi_lwk_fn_free_psetdetails, Details);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetdetails_balance(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_arc(take::<Details>(ptr).balance.clone())))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetdetails_fingerprints_has(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(fingerprints(&take::<Details>(ptr), false), |w, f| w.string(&f)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetdetails_fingerprints_missing(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(fingerprints(&take::<Details>(ptr), true), |w, f| w.string(&f)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetdetails_inputs_issuances(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(&take::<Details>(ptr).issuances, |w, i| w.u64(new_arc(i.clone()))))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetdetails_signatures(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.seq(&take::<Details>(ptr).sigs, |w, s| w.u64(new_arc(s.clone()))))))
}

object!(uniffi_lwk_fn_clone_psetinput, uniffi_lwk_fn_free_psetinput, PsetInputObj);

fn input_issuance(ptr: u64) -> IssuanceInfo {
    issuance_info(&take::<PsetInputObj>(ptr).txin)
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_issuance(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let i = input_issuance(ptr);
        Ok(write_buf(|w| w.opt((i.is_issuance || i.is_reissuance).then_some(i), |w, i| w.u64(new_obj(i)))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_issuance_ids(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let i = input_issuance(ptr);
        Ok(write_buf(|w| w.seq(i.asset.into_iter().chain(i.token), |w, a| w.string(&to_hex_rev(&a)))))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_previous_script_pubkey(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(Some(Script(take::<PsetInputObj>(ptr).meta.prev.script_pubkey.clone())), |w, s| w.u64(new_obj(s))))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_previous_txid(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Txid(take::<PsetInputObj>(ptr).txin.previous_output.txid))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_previous_vout(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<PsetInputObj>(ptr).txin.previous_output.vout))
}

/// For an sh(wpkh) input, the wpkh script its P2SH output commits to; none for native segwit.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetinput_redeem_script(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || {
        let m = take::<PsetInputObj>(ptr).meta.clone();
        let p2sh = m.prev.script_pubkey.len() == 23 && m.prev.script_pubkey[0] == 0xa9;
        let redeem = m.owner.filter(|_| p2sh).map(|o| [&[0u8, 20][..], &crate::wallet::hash160(&o.pubkey)].concat());
        Ok(write_buf(|w| w.opt(redeem, |w, r| w.u64(new_obj(Script(r))))))
    })
}

object!(uniffi_lwk_fn_clone_psetoutput, uniffi_lwk_fn_free_psetoutput, PsetOutputObj);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetoutput_amount(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<PsetOutputObj>(ptr).0.explicit_value(), |w, v| w.u64(v)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetoutput_asset(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| opt_id(w, take::<PsetOutputObj>(ptr).0.explicit_asset()))))
}

/// Outputs are explicit, so none has a blinder.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetoutput_blinder_index(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || { take::<PsetOutputObj>(ptr); Ok(write_buf(|w| w.u8(0))) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetoutput_script_pubkey(ptr: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Script(take::<PsetOutputObj>(ptr).0.script_pubkey.clone()))))
}

object!(uniffi_lwk_fn_clone_psetsignatures, uniffi_lwk_fn_free_psetsignatures, SigInfo);

fn map_buf(m: &BTreeMap<String, String>) -> RustBuffer {
    write_buf(|w| w.seq(m, |w, (k, v)| { w.string(k); w.string(v) }))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetsignatures_has_signature(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(map_buf(&take::<SigInfo>(ptr).has)))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_psetsignatures_missing_signature(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(map_buf(&take::<SigInfo>(ptr).missing)))
}

object!(uniffi_lwk_fn_clone_recipient, uniffi_lwk_fn_free_recipient, RecipientInfo);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_recipient_address(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<RecipientInfo>(ptr).address.clone(), |w, a| w.u64(new_obj(a))))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_recipient_asset(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| opt_id(w, take::<RecipientInfo>(ptr).asset))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_recipient_value(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(write_buf(|w| w.opt(take::<RecipientInfo>(ptr).value, |w, v| w.u64(v)))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_recipient_vout(ptr: u64, st: &mut RustCallStatus) -> u32 {
    call(st, || Ok(take::<RecipientInfo>(ptr).vout))
}

object!(uniffi_lwk_fn_clone_txbuilder, uniffi_lwk_fn_free_txbuilder, Mutex<Builder>);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_constructor_txbuilder_new(network: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || Ok(new_obj(Mutex::new(Builder::new((*take::<Network>(network)).clone())))))
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_add_burn(ptr: u64, satoshi: u64, asset: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        b.outs.push(TxOut::explicit(vec![0x6a], asset_arg(&asset.into_string())?, satoshi));
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_add_explicit_recipient(ptr: u64, address: u64, satoshi: u64, asset: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let a = take::<Address>(address).to_unconfidential();
        b.outs.push(out_to(&a, asset_arg(&asset.into_string())?, satoshi));
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_add_external_utxos(ptr: u64, utxos: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let u = utxos.reader().seq(|r| Ok((*take::<ExternalUtxo>(r.u64()?)).clone()))?;
        b.external.extend(u);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_add_input_rangeproofs(ptr: u64, addRangeproofs: i8, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| { b.input_rangeproofs = addRangeproofs != 0; Ok(()) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_add_lbtc_recipient(ptr: u64, address: u64, satoshi: u64, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let out = out_to(&take::<Address>(address), b.network.policy_asset, satoshi);
        b.outs.push(out);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_add_recipient(ptr: u64, address: u64, satoshi: u64, asset: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        b.outs.push(out_to(&take::<Address>(address), asset_arg(&asset.into_string())?, satoshi));
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_drain_lbtc_to(ptr: u64, address: u64, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| { b.drain_to = Some((*take::<Address>(address)).clone()); Ok(()) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_drain_lbtc_wallet(ptr: u64, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| { b.drain_wallet = true; Ok(()) })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_fee_rate(ptr: u64, rate: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        b.fee_rate = rate.reader().opt(|r| r.f32())?.unwrap_or(DEFAULT_FEE_RATE);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_finish(ptr: u64, wollet: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let v = wallet_view_h(wollet)?;
        Ok(new_obj(builder(ptr).lock().unwrap().finish(&v)?))
    })
}

/// One blinding nonce per output, derived from the transaction and the output's index.
#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_finish_for_amp0(ptr: u64, wollet: u64, st: &mut RustCallStatus) -> u64 {
    call(st, || {
        let v = wallet_view_h(wollet)?;
        let pset = builder(ptr).lock().unwrap().finish(&v)?;
        let txid = pset.tx.txid();
        let nonces = (0..pset.tx.outputs.len() as u32)
            .map(|i| to_hex(&hmac(&txid, &i.to_le_bytes()))).collect();
        Ok(new_obj(Amp0Pset { pset, nonces }))
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_issue_asset(ptr: u64, assetSats: u64, assetReceiver: RustBuffer, tokenSats: u64, tokenReceiver: RustBuffer, contract: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let (asset_to, token_to) = (opt_addr(&mut assetReceiver.reader())?, opt_addr(&mut tokenReceiver.reader())?);
        let contract = contract.reader().opt(|r| Ok(take::<Contract>(r.u64()?)))?;
        b.issue = Some(Issue { asset_sats: assetSats, asset_to, token_sats: tokenSats, token_to, contract });
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_liquidex_make(ptr: u64, utxo: u64, address: u64, amount: u64, asset: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let (u, a) = (*take::<OutPoint>(utxo), (*take::<Address>(address)).clone());
        b.liquidex_make = Some((u, a, amount, asset_arg(&asset.into_string())?));
        Ok(())
    })
}

pub struct ValidatedLiquidexProposal(pub Pset);

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_liquidex_take(ptr: u64, proposals: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let p = proposals.reader().seq(|r| Ok(take::<ValidatedLiquidexProposal>(r.u64()?).0.clone()))?;
        b.proposals.extend(p);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_reissue_asset(ptr: u64, assetToReissue: RustBuffer, satoshiToReissue: u64, assetReceiver: RustBuffer, issuanceTx: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        let asset = asset_arg(&assetToReissue.into_string())?;
        let to = opt_addr(&mut assetReceiver.reader())?;
        let tx = issuanceTx.reader().opt(|r| Ok(take::<Transaction>(r.u64()?)))?;
        b.reissue = Some(Reissue { asset, sats: satoshiToReissue, to, tx });
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_set_wallet_utxos(ptr: u64, utxos: RustBuffer, st: &mut RustCallStatus) {
    with_builder(st, ptr, |b| {
        b.wallet_utxos = Some(utxos.reader().seq(|r| Ok(*take::<OutPoint>(r.u64()?)))?);
        Ok(())
    })
}

#[no_mangle]
pub extern "C" fn uniffi_lwk_fn_method_txbuilder_uniffi_trait_display(ptr: u64, st: &mut RustCallStatus) -> RustBuffer {
    call(st, || Ok(RustBuffer::from_string(&builder(ptr).lock().unwrap().describe())))
}

object!(uniffi_lwk_fn_clone_validatedliquidexproposal, uniffi_lwk_fn_free_validatedliquidexproposal, ValidatedLiquidexProposal);

// ---- the wallet, signer and key exports other areas own call these ----

pub fn pset_details_export(wollet: u64, pset: u64) -> Res<u64> {
    let v = wallet_view_h(wollet)?;
    Ok(new_obj(pset_details(&v, &take::<Pset>(pset))))
}

pub fn finalize_export(wollet: u64, pset: u64) -> Res<u64> {
    let _ = wollet;
    Ok(new_obj(finalize(&take::<Pset>(pset))?))
}

pub fn extract_wallet_utxos_export(wollet: u64, pset: u64) -> Res<RustBuffer> {
    let v = wallet_view_h(wollet)?;
    let u = extract_wallet_utxos(&v, &take::<Pset>(pset))?;
    Ok(write_buf(|w| w.seq(u, |w, u| w.u64(new_obj(u)))))
}

pub fn unblind_utxos_with_export(wollet: u64, key: u64) -> Res<RustBuffer> {
    let w = take::<Wollet>(wollet);
    let u = unblind_utxos_with(&w, &wallet_view(w.clone())?, &take::<SecretKey>(key))?;
    Ok(write_buf(|w| w.seq(u, |w, u| w.u64(new_obj(u)))))
}

/// SecretKey.sign: signs the inputs owned by the key's public key.
pub fn secretkey_sign_export(key: u64, pset: u64) -> Res<u64> {
    let (k, mut p) = (take::<SecretKey>(key), take::<Pset>(pset).as_ref().clone());
    let pk = pubkey_of(&k.0);
    p.sign_inputs(|o, h| (o.pubkey == pk).then(|| sign_hash(&k.0, h)))?;
    Ok(new_obj(p))
}

/// The owner of a wallet script: the descriptor's key origin (or the xpub's own fingerprint)
/// extended by chain step and index.
fn script_origin(st: &mut WolletState, script: &[u8]) -> Option<KeyOrigin> {
    let (chain, index) = st.script_owner(script)?;
    let d = st.descriptor.clone();
    let pubkey = descriptor_script(&d, chain, index).1;
    let (fingerprint, mut path) = d.origin.clone()
        .unwrap_or_else(|| (to_hex(&crate::wallet::hash160(&d.xpub.key)[..4]), vec![]));
    path.extend([d.chains[chain.min(1) as usize], index]);
    Some(KeyOrigin { pubkey, fingerprint, path })
}

/// The wallet's unspent explicit outputs, its next receive and change addresses, and its scripts.
pub fn wallet_view(w: Arc<Wollet>) -> Res<View> {
    let v = {
        let mut st = w.state();
        let txs: Vec<Transaction> = st.txs.values().map(|h| h.tx.clone()).collect();
        let spent: Vec<OutPoint> = txs.iter().flat_map(|t| t.inputs.iter().map(|i| i.previous_output)).collect();
        let mut utxos = vec![];
        let mut next_change = 0;
        for t in &txs {
            let txid = t.txid();
            for (k, o) in t.outputs.iter().enumerate() {
                let origin = match script_origin(&mut st, &o.script_pubkey) { Some(x) => x, None => continue };
                if let Some((1, i)) = st.script_owner(&o.script_pubkey) { next_change = next_change.max(i + 1) }
                let outpoint = OutPoint { txid, vout: k as u32 };
                if !spent.contains(&outpoint) && o.explicit_asset().is_some() && o.explicit_value().is_some() {
                    utxos.push(WalletUtxo { outpoint, txout: o.clone(), origin: Some(origin) });
                }
            }
        }
        let addr = |st: &mut WolletState, chain: u32, i: u32| {
            let (script, _, blinding) = descriptor_script(&st.descriptor, chain, i);
            Address { kind: st.network.kind, script, blinding_pubkey: Some(blinding) }
        };
        let next = st.first_unused();
        View { network: st.network.clone(), utxos, txs, change: addr(&mut st, 1, next_change), receive: addr(&mut st, 0, next),
               owner: Box::new(|_| None) }
    };
    let w2 = w.clone();
    Ok(View { owner: Box::new(move |s| script_origin(&mut w2.state(), s)), ..v })
}

fn wallet_view_h(h: u64) -> Res<View> {
    wallet_view(take::<Wollet>(h))
}

/// Signer.sign: signs the inputs whose owner is this signer's key.
pub fn signer_sign_export(signer: u64, pset: u64) -> Res<u64> {
    let (s, mut p) = (take::<Signer>(signer), take::<Pset>(pset).as_ref().clone());
    p.sign_inputs(|o, h| s.sign_owned(&o.fingerprint, &o.path, h))?;
    Ok(new_obj(p))
}
